// Stand-in for Groupie's Kotlin operator (not served here): `adapter += group` adds the group.
package com.xwray.groupie.groupiex

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter

operator fun GroupAdapter<*>.plusAssign(group: Group) = add(group)
