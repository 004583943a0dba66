/*
 * Declares Retrofit endpoints for conversations and messages under youtomail/v1. Each call returns
 * an RxJava Observable that emits the raw Retrofit Response, so callers inspect the HTTP status
 * and body themselves. The paths have no leading slash, so they resolve under the path of the base
 * URL.
 */
package app.api;

import com.mivero.domainv2.entities.request.CreateConversationRequest;
import com.mivero.domainv2.entities.request.youtomail.ReadMessageRequest;
import com.mivero.domainv2.entities.request.youtomail.SendMessageRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CountResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.youtomail.ConversationResponse;
import com.mivero.domainv2.entities.response.youtomail.ConversationsResponse;
import com.mivero.domainv2.entities.response.youtomail.MessagesResponse;

import io.reactivex.Observable;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageApi {

    @POST("youtomail/v1/conversations")
    Observable<Response<IdResponse>> createConversation(@Body CreateConversationRequest request);

    /**
     * offset and limit are primitives and are always sent, and the requests flag is always sent as
     * true or false.
     */
    @GET("youtomail/v1/conversations")
    Observable<Response<ConversationsResponse>> getConversations(@Query("offset") int offset, @Query("limit") int limit, @Query("requests") boolean isRealRequests);

    @GET("youtomail/v1/conversations/requests/count")
    Observable<Response<CountResponse>> getConversationRequestCount();

    @DELETE("youtomail/v1/conversations/{id}")
    Observable<Response<BaseResponse>> deleteConversation(@Path("id") String id);

    @POST("youtomail/v1/messages")
    Observable<Response<IdResponse>> sendMessage(@Body SendMessageRequest request);

    @GET("youtomail/v1/conversations/{id}")
    Observable<Response<ConversationResponse>> getConversation(@Path("id") String id);

    /**
     * Here the conversation id travels as a query parameter, whereas getConversation puts it in
     * the path.
     */
    @GET("youtomail/v1/messages")
    Observable<Response<MessagesResponse>> getMessages(@Query("conversationId") String id, @Query("offset") int offset, @Query("limit") int limit);

    @PUT("youtomail/v1/messages/read")
    Observable<Response<BaseResponse>> markMessagesRead(@Body ReadMessageRequest request);
}
