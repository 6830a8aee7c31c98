/*
 * Builds a Retrofit client on the base_url string resource with Gson conversion and sends one
 * asynchronous getAdList request from onCreate. When the answer arrives, it hands the first
 * entry's url to WebActivity through the "url" extra, which WebActivity.onCreate reads back.
 */
package com.sydemex.luck8;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Asks the backend for the addresses and opens the first one in WebActivity; on a failure or an empty list it opens nothing.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The request is made on every onCreate, so a recreated activity asks again and may start
        // WebActivity a second time.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit.create(ApiService.class).getAdList().enqueue(new Callback<List<Data>>() {
            @Override
            public void onResponse(Call<List<Data>> call, Response<List<Data>> response) {
                // Retrofit gives a null body for a non-2xx status such as 500, so that case takes
                // the same log-and-return branch as an empty list.
                List<Data> list = response.body();
                if (list == null || list.isEmpty()) {
                    Log.e("TAG", "getAdList no url, code==" + response.code());
                    return;
                }
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                // Only the first entry is used; its url is null if that JSON object has no url
                // key.
                intent.putExtra("url", list.get(0).getUrl());
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<List<Data>> call, Throwable t) {
                Log.e("TAG", "getAdList onFailure==" + t);
            }
        });
    }
}
