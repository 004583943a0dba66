/*
 * Declares Retrofit calls for questions, polls and answers under social/question. These create and
 * fetch questions, add and remove answers, vote on answers and pick a best answer, and choose or
 * unchoose poll options. Each call returns an Observable of the raw Response, so a non-2xx status
 * arrives as a Response to inspect, not as an error.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.request.AddAnswerRequest
import com.mivero.domainv2.entities.request.ChoosePollRequest
import com.mivero.domainv2.entities.request.CreateQuestionRequest
import com.mivero.domainv2.entities.request.OffsetLimitRequest
import com.mivero.domainv2.entities.request.SetBestAnswerRequest
import com.mivero.domainv2.entities.request.VoteRequest
import com.mivero.domainv2.entities.response.AddAnswerResponse
import com.mivero.domainv2.entities.response.AnswersResponse
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.CreateQuestionResponse
import com.mivero.domainv2.entities.response.QuestionResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuestionApi {
    @POST("social/question/answer/add")
    fun addAnswer(@Body request: AddAnswerRequest): Observable<Response<AddAnswerResponse>>

    /**
     * choosePoll and unchoosePoll send the same ChoosePollRequest and differ only in path.
     */
    @POST("social/question/poll/choose")
    fun choosePoll(@Body request: ChoosePollRequest): Observable<Response<BaseResponse>>

    @POST("social/question/add")
    fun createQuestion(@Body request: CreateQuestionRequest):
            Observable<Response<CreateQuestionResponse>>

    /**
     * A POST that combines a path id with an OffsetLimitRequest body for paging, unlike
     * getQuestionById, which is a plain GET.
     */
    @POST("social/question/{questionId}/answers")
    fun getAnswers(@Path("questionId")questionId: String, @Body request: OffsetLimitRequest):
            Observable<Response<AnswersResponse>>

    @GET("social/question/{questionId}")
    fun getQuestionById(@Path("questionId")questionId: String): Observable<Response<QuestionResponse>>

    @POST("social/question/answer/remove/{answerId}")
    fun removeAnswer(@Path("answerId")answerId: String): Observable<Response<BaseResponse>>

    @POST("social/question/answer/vote/remove/{answerId}")
    fun removeVote(@Path("answerId")answerId: String): Observable<Response<BaseResponse>>

    @POST("social/question/answer/best")
    fun setBestAnswer(@Body request: SetBestAnswerRequest): Observable<Response<BaseResponse>>

    @POST("social/question/poll/remove/choose")
    fun unchoosePoll(@Body request: ChoosePollRequest) : Observable<Response<BaseResponse>>

    @POST("social/question/answer/vote")
    fun voteToAnswer(@Body request: VoteRequest): Observable<Response<BaseResponse>>
}
