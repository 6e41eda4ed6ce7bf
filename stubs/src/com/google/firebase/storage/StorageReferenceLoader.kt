// Stand-in for Firebase Storage's Glide integration (not served here): lets Glide load a
// StorageReference by opening its local file; a missing file fails the load, so the caller's
// error handling or placeholder shows. Register it in the app's Glide module with
// registry.append(StorageReference::class.java, InputStream::class.java, StorageReferenceLoader.Factory()).
package com.google.firebase.storage

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class StorageReferenceLoader : ModelLoader<StorageReference, InputStream> {

    override fun buildLoadData(model: StorageReference, width: Int, height: Int, options: Options) =
        model.file.let { ModelLoader.LoadData(ObjectKey("$model@${it.lastModified()}"), FileFetcher(it)) }

    override fun handles(model: StorageReference) = true

    class Factory : ModelLoaderFactory<StorageReference, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = StorageReferenceLoader()
        override fun teardown() {}
    }

    private class FileFetcher(private val file: File) : DataFetcher<InputStream> {
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val opened = try {
                FileInputStream(file)
            } catch (e: IOException) {
                callback.onLoadFailed(e)
                return
            }
            stream = opened
            callback.onDataReady(opened)
        }

        override fun cleanup() {
            try {
                stream?.close()
            } catch (_: IOException) {
            }
        }

        override fun cancel() {}
        override fun getDataClass() = InputStream::class.java
        override fun getDataSource() = DataSource.LOCAL
    }
}
