/*
 * Declares asynchronous conversation operations. Every method returns nothing and reports only
 * through the ResultCallback passed in, which is typed to the response that call yields.
 */
package com.mivero.domainv2.repositories.youtomail;

import com.mivero.domainv2.entities.request.CreateConversationRequest;
import com.mivero.domainv2.entities.response.CountResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.youtomail.ConversationResponse;
import com.mivero.domainv2.entities.response.youtomail.ConversationsResponse;

import api.ResultCallback;

public interface ConversationRepository {
    void addConversation(CreateConversationRequest createConversationRequest, final ResultCallback<IdResponse> result);

    /**
     * HttpConversationRepository passes page, complete and read to the API unchanged and in this
     * order.
     */
    void getConversations(final int page, final int complete, final boolean read, final ResultCallback<ConversationsResponse> result);

    void getConversation(String id, final ResultCallback<ConversationResponse> result);

    void getRequestCount(final ResultCallback<CountResponse> result);
}
