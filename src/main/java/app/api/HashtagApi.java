package app.api;

import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.entities.response.SearchHashtagResponse;

public interface HashtagApi {
    //hs
     @hw.f_2("hs/v1/hashtags/search/{key}")
     dt.g_2<ew.o_2<SearchHashtagResponse>> searchHashtags(@hw.s_2("key") String query, @hw.t_2("offset") int offset, @hw.t_2("limit") int limit);

     /**
      * Uses the same key as searchHashtags, so the hashtag text goes into the path here too.
      */
     @hw.f_2("hs/v1/hashtags/{key}/checkins")
     dt.g_2<ew.o_2<CheckinsResponse>> getHashtagCheckins(@hw.s_2("key") String query, @hw.t_2("offset") int offset, @hw.t_2("limit") int limit);

}
