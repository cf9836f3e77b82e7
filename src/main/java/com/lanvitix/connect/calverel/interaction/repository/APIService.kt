/*
 * Declares the Retrofit HTTP interface to the camera. Most calls are GET requests to the base URL
 * carrying custom=1 and a fixed cmd code, with arguments passed as str or par query parameters.
 * Typed replies are parsed from XML by the SimpleXml converter. File transfers use raw response
 * bodies: downloads are streamed from the CARDV Photo and Video folders, deletion adds del=1 to a
 * file path, and uploads post a multipart part. createService builds the OkHttpClient and Retrofit
 * instance behind these suspend methods.
 */
package com.lanvitix.connect.calverel.interaction.repository

import app.api.DiskFreeSpaceResponse
import app.api.FileListResponse
import app.api.LiveViewResponse
import app.api.MenuOptionsResponse
import app.api.MovieFileInfoResponse
import app.api.Response
import app.api.SSIDPassphraseResponse
import app.api.VersionResponse
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import settings.CurrentStatusResponse
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

interface APIService {

    @GET("?custom=1&cmd=4003")
    suspend fun setCaptureMode(@Query("str") str: String): Response

    @GET("?custom=1&cmd=3003")
    suspend fun setWifiSsid(@Query("str") ssid: String): Response

    @GET("?custom=1&cmd=3010&par=1")
    suspend fun getResolution(): Response

    @GET("?custom=1&cmd=3012")
    suspend fun getStorageInfo(): VersionResponse

    @GET("?custom=1&cmd=9125")
    suspend fun getThumbnail(@Query("par") index: Int): Response

    @GET("?custom=1&cmd=3031&str=all")
    suspend fun getFileList(): MenuOptionsResponse

    @GET("CARDV/Photo/{file}")
    @Streaming
    suspend fun downloadPhoto(@Path("file") file: String): retrofit2.Response<ResponseBody>

    @GET("CARDV/Video/{file}")
    @Streaming
    suspend fun downloadVideo(@Path("file") file: String): retrofit2.Response<ResponseBody>

    @GET("?custom=1&cmd=3001")
    suspend fun setRecordingMode(
        @Query("par") par: Int,
    ): Response

    @GET("?custom=1&cmd=3006")
    suspend fun setDateTime(
        @Query("str") time: String,
    ): Response

    /**
     * This is a general entry point that sends any cmd code with a numeric par value.
     */
    @GET("?custom=1")
    suspend fun sendCommand(
        @Query("cmd") cmd: Int,
        @Query("par") index: Int,
    ): Response

    @GET("?custom=1&cmd=2019")
    suspend fun getFirmwareVersion(): LiveViewResponse

    @GET("?custom=1&cmd=3005")
    suspend fun setDate(
        @Query("str") date: String,
    ): Response

    /**
     * POST(".") resolves against the base URL, so the part is posted to the root path.
     */
    @Multipart
    @POST(".")
    suspend fun uploadFile(
        @Part filePart: MultipartBody.Part?,
    ): retrofit2.Response<ResponseBody>

    @GET("?custom=1&cmd=3029")
    suspend fun getClockInfo(): SSIDPassphraseResponse

    @GET("?custom=1&cmd=3015")
    suspend fun getDeviceSettings(): FileListResponse

    @GET("?custom=1&cmd=3026")
    suspend fun getNetworkInfo(): VersionResponse

    @GET("?custom=1&cmd=3016")
    suspend fun getSystemStatus(): Response

    @GET("?custom=1&cmd=3019")
    suspend fun getBatteryStatus(): DiskFreeSpaceResponse

    @GET("?custom=1&cmd=3017")
    suspend fun getDeviceInfo(): DiskFreeSpaceResponse

    @GET("?custom=1&cmd=3014")
    suspend fun getRecordStatus(): CurrentStatusResponse

    @GET("?custom=1&cmd=3013")
    suspend fun getCardStatus(): Response

    @GET("?custom=1&cmd=9118")
    suspend fun getFileAttributes(@Query("str") filePathWithModifier: String): Response

    /**
     * The argument becomes the request path ahead of the del=1 query, so it is relative to the
     * base URL.
     */
    @GET("{file}?del=1")
    suspend fun deleteFile(@Path("file") str: String): retrofit2.Response<ResponseBody>

    @GET("?custom=1&cmd=3018")
    suspend fun getCaptureSettings(): Response

    /**
     * The file name is the path and the command goes in the query string; the XML reply is parsed
     * as MovieFileInfoResponse.
     */
    @GET("{name}?custom=1&cmd=4005")
    suspend fun getFileMetadata(@Path("name") name: String): MovieFileInfoResponse

    companion object {
        /**
         * The trailing slash is needed because Retrofit resolves relative endpoint paths against
         * the base URL.
         */
        const val CALVEREL_BASE_URL = "http://192.168.1.254/"

        /**
         * The system property that points the app at another address than the camera's, such as
         * a stand-in on this machine.
         */
        const val BASE_URL_PROPERTY = "calverel.baseUrl"

        /**
         * Each call builds a new client and a new Retrofit instance, with its own single-thread
         * callback executor.
         */
        fun createService(): APIService {
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                // HEADERS level logs request and response headers, leaving streamed bodies unbuffered.
                level = HttpLoggingInterceptor.Level.HEADERS
            }
            // One 40-second limit applies separately to connect, read and write.
            val timeout = 40L
            val timeUnit = TimeUnit.SECONDS
            // Application interceptors run in the order they are added, so MockInterceptor
            // receives each request before the logging interceptor.
            val httpClientBuilder = OkHttpClient.Builder()
                .addInterceptor(MockInterceptor())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(timeout, timeUnit)
                .readTimeout(timeout, timeUnit)
                .writeTimeout(timeout, timeUnit)
            // getProperty falls back to CALVEREL_BASE_URL when the property is unset; an override
            // also needs a trailing slash.
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, CALVEREL_BASE_URL))
                .client(httpClientBuilder.build())
                .callbackExecutor(
                    Executors.newSingleThreadExecutor(),
                )
                .addConverterFactory(
                    SimpleXmlConverterFactory.create(),
                ).build()

            // Retrofit builds the implementation of this interface from the annotations above.
            return retrofit.create(APIService::class.java)
        }
    }
}
