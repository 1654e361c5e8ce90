/*
 * Turns a file into a multipart form part under the given key, using the file's own name as the
 * filename and multipart/form-data as the content type.
 */
package app.ui2

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun File.toMultipartPart( key: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(
        key,
        getName(),
        asRequestBody("multipart/form-data".toMediaTypeOrNull())
    )
