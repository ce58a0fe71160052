/*
 * Wraps CommonApi's upload call and builds download URLs from the ids that the upload returns.
 */
package com.solneto.xbqnet

import com.solneto.xbqnet.base.DataResponse
import com.solneto.xbqnet.common.CommonApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject

class FileRepository @Inject constructor(
    private val userCache: UserCache,
    private val commonApi: CommonApi
) {

    /**
     * Uploads the file to be kept on the server; the data is the file's id.
     */
    suspend fun uploadFileForever(file: File): DataResponse<Long> {
        // The whole file goes as one octet-stream body, with its name in the query string.
        return commonApi.uploadFile(file.name, file.asRequestBody("application/octet-stream".toMediaType()))
    }

    /**
     * The URL that serves an uploaded file.
     */
    fun getDownloadUrl(imageId: Long): String {
        // Plain concatenation: id 42 gives baseUrl followed by "common/file/download/42".
        return "${XbqNetModule.baseUrl}${CommonApi.PATH_DOWNLOAD}$imageId"
    }
}
