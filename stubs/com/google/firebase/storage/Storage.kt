// Stand-in for Firebase Storage (com.google.firebase.storage): objects are files under the app's
// files dir (firebase-storage/<path>); download URLs are file Uris.
package com.google.firebase.storage

import android.app.Activity
import android.app.ActivityThread
import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Executor

class FirebaseStorage private constructor() {
    val reference: StorageReference get() = StorageReference(emptyList())

    companion object {
        private val instance = FirebaseStorage()
        @JvmStatic fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(private val path: List<String>) {
    private val file: File
        get() = File(File(ActivityThread.currentApplication().filesDir, "firebase-storage"), path.joinToString("/"))

    fun child(pathString: String) = StorageReference(path + pathString.split('/').filter { it.isNotEmpty() })

    /** The lastModified query part changes the Uri on every upload, so image caches see a new object. */
    val downloadUrl: Task<Uri>
        get() = file.let {
            if (it.isFile) Tasks.forResult(Uri.fromFile(it).buildUpon().appendQueryParameter("v", it.lastModified().toString()).build())
            else Tasks.forException(FileNotFoundException("object not found: " + path.joinToString("/")))
        }

    /** A write that fails, as a lost network or a denied path would, fails the task. */
    fun putBytes(bytes: ByteArray): UploadTask = UploadTask(try {
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
        Tasks.forResult(UploadTask.TaskSnapshot())
    } catch (e: IOException) {
        Tasks.forException(e)
    })

    fun getFile(destination: File): FileDownloadTask = FileDownloadTask(
        if (file.isFile) Tasks.forResult(FileDownloadTask.TaskSnapshot().also { file.copyTo(destination, true) })
        else Tasks.forException(FileNotFoundException("object not found: " + path.joinToString("/")))
    )

    /**
     * A missing object fails this task with FileNotFoundException, where Firebase Storage fails it
     * with a StorageException.
     */
    fun delete(): Task<Void> =
        if (file.delete()) Tasks.forResult(null) else Tasks.forException(FileNotFoundException("object not found: " + path.joinToString("/")))
}

/** A storage operation's Task; listeners go to the finished task it wraps. */
abstract class StorageTask<R> internal constructor(private val task: Task<R>) : Task<R>() {
    override fun addOnSuccessListener(listener: OnSuccessListener<in R>): StorageTask<R> = apply { task.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in R>): StorageTask<R> = apply { task.addOnSuccessListener(activity, listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in R>): StorageTask<R> = apply { task.addOnSuccessListener(executor, listener) }
    override fun addOnFailureListener(listener: OnFailureListener): StorageTask<R> = apply { task.addOnFailureListener(listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): StorageTask<R> = apply { task.addOnFailureListener(activity, listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): StorageTask<R> = apply { task.addOnFailureListener(executor, listener) }
    override fun getException(): Exception? = task.exception
    override fun getResult(): R = task.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): R = task.getResult(exceptionType)
    override fun isCanceled() = task.isCanceled
    override fun isComplete() = task.isComplete
    override fun isSuccessful() = task.isSuccessful
}

class UploadTask internal constructor(task: Task<TaskSnapshot>) : StorageTask<UploadTask.TaskSnapshot>(task) {
    class TaskSnapshot internal constructor()
}

class FileDownloadTask internal constructor(task: Task<TaskSnapshot>) : StorageTask<FileDownloadTask.TaskSnapshot>(task) {
    class TaskSnapshot internal constructor()
}
