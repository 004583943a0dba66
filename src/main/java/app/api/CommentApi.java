package app.api;

import com.mivero.domainv2.entities.request.AddCommentRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CommentResponse;
import com.mivero.domainv2.entities.response.CommentsResponse;
import com.mivero.domainv2.entities.response.IdResponse;

/**
 * Comment and reply endpoints under "cs/v1". Comments are scoped by entityId and entityType.
 */
public interface CommentApi {
    /**
     * Takes limit before offset, the reverse of most paging methods elsewhere.
     */
    @hw.f_2("cs/v1/comments")
    dt.g_2<ew.o_2<CommentsResponse>> getComments(@hw.t_2("entityId") String entityId,
                                              @hw.t_2("entityType") String entityType,
                                              @hw.t_2("limit") int limit, @hw.t_2("offset") int offset);

    @hw.f_2("cs/v1/comments/{id}")
    dt.g_2<ew.o_2<CommentResponse>> getComment(@hw.s_2("id") String id);

    /**
     * Deletes by query keys, sending both the parent entityId and the comment id.
     */
    @hw.b_2("cs/v1/comments")
    dt.g_2<ew.o_2<BaseResponse>> deleteComment(@hw.t_2("entityId") String entityId, @hw.t_2("id") String id);

    /**
     * Replies live on a separate "replies/get" route and are scoped by parentId as well as by
     * entity.
     */
    @hw.f_2("cs/v1/replies/get")
    dt.g_2<ew.o_2<CommentsResponse>> getReplies(@hw.t_2("entityId") String entityId,
                                               @hw.t_2("parentId") String parentId,
                                               @hw.t_2("entityType") String entityType,
                                               @hw.t_2("limit") int limit, @hw.t_2("offset") int offset);

    @hw.o_2("cs/v1/comments")
    dt.g_2<ew.o_2<IdResponse>> addComment(@hw.a_2 AddCommentRequest addCommentRequest);


}
