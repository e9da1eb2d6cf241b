/*
 * Copies an app database and its -shm and -wal companion files into the app's external files
 * directory, as export.db with the same suffixes.
 */
package com.zenlemex.tracker.utils

import android.content.Context
import android.util.Log

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

private val TAG = DatabaseExporter::class.java.simpleName

object DatabaseExporter {

    @Throws(IOException::class)
    fun exportDatabase(context: Context, dbName: String) {
        // Copying the write-ahead log and shared-memory files along with the database keeps
        // changes that are not yet checkpointed.
        val suffixes = listOf("", "-shm", "-wal")

        suffixes.forEach { suffix ->
            val dbFile = File(context.getExternalFilesDir(null), "export.db$suffix")
            val oldFile = context.getDatabasePath(dbName + suffix)

            if (oldFile.exists()) {
                // Copies from position 0 for the input's full size and overwrites any earlier
                // export. use closes both channels even if the copy throws, and an IOException
                // stops the remaining files.
                FileOutputStream(dbFile).channel.use { outChannel ->
                    FileInputStream(oldFile).channel.use { inChannel ->
                        outChannel.transferFrom(inChannel, 0, inChannel.size())
                    }
                }
                Log.d(TAG, "Exported from " + oldFile.absolutePath + " to : " + dbFile.absolutePath)
            } else {
                // A missing source file is only logged and skipped, so the loop goes on to the
                // next suffix.
                Log.d(TAG, "Cannot export file")
            }
        }
    }
}
