// Stand-in for Groupie's Kotlin-extensions holder (not served here): the base holder under the
// package name the app imports.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

open class GroupieViewHolder(itemView: View) : com.xwray.groupie.GroupieViewHolder(itemView)
