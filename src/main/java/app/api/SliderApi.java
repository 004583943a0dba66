/*
 * Declares Retrofit calls for home-page slides and dynamic pages. Several methods share one path
 * and differ only in their query or body, so the method the caller picks decides the shape of the
 * request.
 */
package app.api;

import com.mivero.domainv2.entities.request.AddRadioRequest;
import com.mivero.domainv2.entities.request.AddSlideRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.SlidesResponse;
import com.mivero.domainv2.entities.response.dynamicPages.AllDynamicPagesResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import app.model.types.HomePage;

public interface SliderApi {

    @GET("slider/v1/slides")
    Observable<Response<SlidesResponse>> listSlides();

    /**
     * The HomePage enum is written into the query by its string form; offset and limit are always
     * sent.
     */
    @GET("slider/v1/dynamicPage")
    Observable<Response<AllDynamicPagesResponse>> listDynamicPages(@Query("pagesType")
                                                            HomePage pagesType,
                                                            @Query("offset") int offset,
                                                            @Query("limit") int limit);

    /**
     * Same path as listSlides. The sid query narrows the request to one section, and because
     * sectionId is a primitive int, it is always sent.
     */
    @GET("slider/v1/slides")
    Observable<Response<SlidesResponse>> getSlide(@Query("sid") int sectionId);

    /**
     * addSlide and addRadio both POST to the same path. The body type passed, AddSlideRequest or
     * AddRadioRequest, is what tells the two requests apart.
     */
    @POST("slider/v1/slides")
    Observable<Response<IdResponse>> addSlide(@Body AddSlideRequest addSlideRequest);

    @POST("slider/v1/slides")
    Observable<Response<IdResponse>> addRadio(@Body AddRadioRequest addRadioRequest);

    /**
     * Adds the section as the sid query; deleteSlide hits the same path without it.
     */
    @DELETE("slider/v1/slides/{id}")
    Observable<Response<BaseResponse>> deleteSlideInSection(@Path("id") String id,
                                                     @Query("sid") int sectionId);

    @DELETE("slider/v1/slides/{id}")
    Observable<Response<BaseResponse>> deleteSlide(@Path("id") String id);

}
