package dz.gg.store.animecharactercomparator.utils.ui

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.StorageReferenceLoader

import java.io.InputStream

/**
 * The app's Glide module, handed to Glide by com.bumptech.glide.GeneratedAppGlideModuleImpl. It
 * lets Glide.with(...).load(StorageReference) open Firebase Storage references.
 */
class CharacterGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(
            StorageReference::class.java,
            InputStream::class.java,
            StorageReferenceLoader.Factory()
        )
    }

    // Every module is registered here, so the manifest is not scanned for old-style modules.
    override fun isManifestParsingEnabled(): Boolean = false
}
