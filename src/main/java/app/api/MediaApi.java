package app.api;

import com.mivero.domainv2.entities.response.UploadResponse;

import iv.e0_2;
import iv.w_2;

public interface MediaApi {

    /**
     * Sends the file part together with the type and image-multi-size parts in one upload.
     */
    @hw.l_2
    @hw.o_2("media/v1/upload")
    dt.g_2<ew.o_2<UploadResponse>> uploadMedia(@hw.q_2 w_2.b_2 file,
                                            @hw.q_2(value = "type") e0_2 type,@hw.q_2(value = "image-multi-size") boolean imageMultiSize);

    /**
     * The only path here with a leading slash. The media URL is sent as the path segment "id", so
     * slashes inside it would add segments.
     */
    @hw.b_2("/media/v1/media/pathType/{mediaType}/{id}")
    dt.g_2<ew.o_2<Void>> deleteMedia(@hw.s_2("mediaType") String mediaType,
                                  @hw.s_2("id") String mediaUrl);
}
