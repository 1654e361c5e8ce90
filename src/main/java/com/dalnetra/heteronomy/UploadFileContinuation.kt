/*
 * Defers uploading a file as a multipart part named file until the returned lambda runs.
 */
package com.dalnetra.heteronomy

import app.model.UrlInfo
import app.network.ApiClient
import app.network.ApiResult
import app.ui2.toMultipartPart
import java.io.File

fun uploadFileContinuation(file: File): suspend () -> ApiResult<UrlInfo>
{
   return {
	   // The part is built again on each invocation, not when the lambda is created.
	   val multipart = file.toMultipartPart("file")
	   ApiClient.apiService.uploadFile(multipart)
   }
}
