/*
 * Declares asynchronous message operations that return nothing. Each method reports only through
 * the ResultCallback it receives, which is typed to the response of that operation.
 */
package com.mivero.domainv2.repositories.youtomail;

import com.mivero.domainv2.entities.request.youtomail.SendMessageRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.youtomail.MessagesResponse;

import java.util.ArrayList;

import api.ResultCallback;

public interface MessageRepository {
    void deleteConversation(String id, final ResultCallback<BaseResponse> result);

    void getMessages(String id, final int page, final int complete, final boolean read, final ResultCallback<MessagesResponse> result);

    /**
     * messages holds the ids to mark as read within conversation id on behalf of userId.
     */
    void readMessage(String id, ArrayList<String> messages, String userId, final ResultCallback<BaseResponse> result);

    void sendMessage(SendMessageRequest createConversationRequest, final ResultCallback<IdResponse> result);
}
