/*
 * Builds one Retrofit instance with a Moshi JSON converter and hands out MainApi implementations
 * generated from it.
 */
package app.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The backend's address is the setting api.baseUrl (a system property).
 */
class MainRepository {
    /**
     * Evaluated on construction, so a missing property throws IllegalStateException there, and
     * Retrofit rejects a base URL that lacks a trailing slash.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_KEY) ?: error("$BASE_URL_KEY is not set"))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()

    fun getMainApi(): MainApi = retrofit.create(MainApi::class.java)

    companion object {
        const val BASE_URL_KEY = "api.baseUrl"
    }
}
