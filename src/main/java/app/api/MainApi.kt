/*
 * Retrofit interface declaring the backend calls as suspend functions, each returning its body
 * wrapped in CommonResponse, so callers must invoke them from a coroutine.
 */
package app.api

import com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean
import com.welsalia.base.net.CommonResponse
import model.AddPersonRequest
import model.LocationLine
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MainApi {
    @GET("location/line")
    suspend fun getLocationLine(@Query("day") day: Int, @Query("phone") phone: String?): CommonResponse<LocationLine>

    @POST("secure/start")
    suspend fun request(@Query("token") token: String?): CommonResponse<Any>

    @GET("person/list")
    suspend fun getPersonList(@Query("username") username: String): CommonResponse<List<AddPersonItemBean>>

    @POST("person/delete")
    suspend fun deletePerson(@Query("id") id: Long): CommonResponse<Any>

    @POST("person/rename")
    suspend fun editNickName(@Query("id") id: Long?, @Query("nickName") nickName: String): CommonResponse<Any>

    /**
     * The request object becomes the JSON body through the Moshi converter set up in
     * MainRepository.
     */
    @POST("person/add")
    suspend fun addPerson(@Body request: AddPersonRequest): CommonResponse<Int>

    @GET("apply/list")
    suspend fun getApplyList(@Query("phone") phone: String?, @Query("type") type: Int): CommonResponse<List<AddPersonItemBean>>
}
