/*
 * Declares Retrofit endpoints for comments and replies on an entity identified by entityId and,
 * for reads, entityType, each returning an Observable of retrofit2.Response.
 */
package app.api;

import com.mivero.domainv2.entities.request.AddCommentRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CommentResponse;
import com.mivero.domainv2.entities.response.CommentsResponse;
import com.mivero.domainv2.entities.response.IdResponse;

public interface CommentApi {
    /**
     * limit comes before offset, as in getReplies; a null entityId or entityType is omitted from
     * the query.
     */
    @retrofit2.http.GET("cs/v1/comments")
    io.reactivex.Observable<retrofit2.Response<CommentsResponse>> getComments(@retrofit2.http.Query("entityId") String entityId,
                                              @retrofit2.http.Query("entityType") String entityType,
                                              @retrofit2.http.Query("limit") int limit, @retrofit2.http.Query("offset") int offset);

    @retrofit2.http.GET("cs/v1/comments/{id}")
    io.reactivex.Observable<retrofit2.Response<CommentResponse>> getComment(@retrofit2.http.Path("id") String id);

    /**
     * Deletion sends both the entityId and the comment id as query values, not as a path id as
     * getComment does.
     */
    @retrofit2.http.DELETE("cs/v1/comments")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteComment(@retrofit2.http.Query("entityId") String entityId, @retrofit2.http.Query("id") String id);

    /**
     * Replies are selected by parentId and scoped by the same entity keys as getComments.
     */
    @retrofit2.http.GET("cs/v1/replies/get")
    io.reactivex.Observable<retrofit2.Response<CommentsResponse>> getReplies(@retrofit2.http.Query("entityId") String entityId,
                                               @retrofit2.http.Query("parentId") String parentId,
                                               @retrofit2.http.Query("entityType") String entityType,
                                               @retrofit2.http.Query("limit") int limit, @retrofit2.http.Query("offset") int offset);

    @retrofit2.http.POST("cs/v1/comments")
    io.reactivex.Observable<retrofit2.Response<IdResponse>> addComment(@retrofit2.http.Body AddCommentRequest addCommentRequest);


}
