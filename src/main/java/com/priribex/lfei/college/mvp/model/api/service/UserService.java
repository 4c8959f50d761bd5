package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Queries a public GitHub users list. The response is a bare list, not wrapped in BaseJson, and no
 * Domain-Name header is set.
 */
public interface UserService {
    /**
     * Header in Name: value form, selecting the v3 JSON media type.
     */
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * {@code @Query("since") int} 对应的是 url 中的 {@code since={lastIdQueried}}
     * {@code @Query("per_page") int} 对应的是 url 中的 {@code per_page={perPage}}
     * <p>
     * 例如 https://api.github.com/users?since={lastIdQueried}&per_page={perPage}
     *
     * @param lastIdQueried 从第几个用户为起始位置获取数据
     * @param perPage       返回的用户列表的大小
     * @return {@link Observable}
     */
    @Headers(HEADER_API_VERSION)
    @GET("/users")
    Observable<List<User>> getUsers(
            @Query("since") int lastIdQueried,
            @Query("per_page") int perPage
    );

}
