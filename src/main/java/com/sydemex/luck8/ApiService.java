/*
 * Retrofit GET of getUrl, returning a list of Data items.
 */
package com.sydemex.luck8;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
    @GET("getUrl")
    Call<List<Data>> getAdList();
}
