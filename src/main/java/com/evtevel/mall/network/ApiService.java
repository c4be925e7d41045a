package com.evtevel.mall.network;

import com.evtevel.mall.module.main.model.UpdadeEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.Map;

public interface ApiService {
    /**
     * The newest version; the query holds the installed version code.
     */
    @GET("version")
    Observable<UpdadeEntity> getVersion(@QueryMap Map<String, String> map);
}
