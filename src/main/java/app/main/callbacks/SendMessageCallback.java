/*
 * Sends a shared file as a message once an id response arrives. That id, the recipient and a new
 * random string form a user message carrying one attachment. The send is chained to
 * ShareSendCallback, which reads the presenter and list position back from this object.
 */
package app.main.callbacks;

import com.mivero.domainv2.entities.common.AttachmentEntity;
import com.mivero.domainv2.entities.enums.MessageType;
import com.mivero.domainv2.entities.request.youtomail.SendMessageRequest;
import com.mivero.domainv2.entities.response.IdResponse;

import java.util.ArrayList;
import java.util.UUID;

import app.api.ApiCallback;

public class SendMessageCallback extends ApiCallback {

    public final ShareSheetPresenter presenter;
    public final String fileName;
    public final String fileUrl;
    public final String recipientId;
    public final String text;
    public final int position;

    public SendMessageCallback(ShareSheetPresenter presenter, String fileName, String fileUrl, String recipientId, String text, int position) {
        this.presenter = presenter;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.recipientId = recipientId;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onSuccess(Object response) {
        // Exactly one attachment is built, from the stored file name and URL.
        ArrayList<AttachmentEntity> attachments = new ArrayList<>();
        attachments.add(new AttachmentEntity(fileName, fileUrl));
        // A new random UUID string is made on every success, so repeated calls never share that
        // value.
        SendMessageRequest request = new SendMessageRequest(((IdResponse) response).getId(), recipientId, UUID.randomUUID().toString(), MessageType.USER_MESSAGE, attachments);
        presenter.messageRepository.sendMessage(request, new ShareSendCallback(this));
    }

}
