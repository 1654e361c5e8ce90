package com.dalnetra.heteronomy

import base.BaseResult
import app.model.UrlInfo
import app.network.ApiClient
import util.toMultipartPart
import java.io.File

fun uploadFileContinuation(file: File): suspend () -> BaseResult<UrlInfo>
{
   return {
	   // Built inside the lambda, so the file is read on each invocation.
	   val multipart = file.toMultipartPart("file")
	   ApiClient.apiService.uploadFile(multipart)
   }
}
