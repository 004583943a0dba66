/*
 * Declares Retrofit endpoints for the user's wallet: transactions, withdrawal requests, deposits,
 * charges and charge codes, under the /wlt and /payment services. Each path starts with a slash,
 * so Retrofit resolves it from the host root and ignores any path in the base URL. Every call
 * emits the raw Response.
 */
package app.api;

import com.mivero.domainv2.entities.enums.wallet.TransactionType;
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType;
import com.mivero.domainv2.entities.request.wallet.AddWithdrawRequest;
import com.mivero.domainv2.entities.request.wallet.CancelWithdrawRequest;
import com.mivero.domainv2.entities.request.wallet.ChargeRequest;
import com.mivero.domainv2.entities.request.wallet.ChargeUserRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.wallet.AmountResponse;
import com.mivero.domainv2.entities.response.wallet.RedirectionResponse;
import com.mivero.domainv2.entities.response.wallet.UserWalletResponse;
import com.mivero.domainv2.entities.response.wallet.WalletDepositStatusResponse;
import com.mivero.domainv2.entities.response.wallet.WalletRequestsResponse;
import com.mivero.domainv2.entities.response.wallet.WalletTransactionsResponse;

import io.reactivex.Observable;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WalletApi {

    /**
     * from and to map to startDate and endDate, and limit maps to size. Null values for the dates,
     * type or searchKey are left out of the query, while page and size are always sent.
     */
    @GET("/wlt/api/v1/wallet/user/transactions")
    Observable<Response<WalletTransactionsResponse>> getTransactions(
            @Query("startDate") Long from,
            @Query("endDate") Long to,
            @Query("transactionType") TransactionType type,
            @Query("page") int page,
            @Query("size") int limit,
            @Query("search") String searchKey
    );

    @POST("/wlt/api/v1/wallet/withdraw/request")
    Observable<Response<BaseResponse>> addWithdrawRequest(@Body AddWithdrawRequest request);

    @POST("/wlt/api/v1/wallet/withdraw/request/cancel")
    Observable<Response<BaseResponse>> cancelWithdrawRequest(@Body CancelWithdrawRequest request);

    /**
     * Retry reuses CancelWithdrawRequest as its body type.
     */
    @POST("/wlt/api/v1/wallet/withdraw/request/retry")
    Observable<Response<BaseResponse>> retryWithdrawRequest(@Body CancelWithdrawRequest request);

    /**
     * The parameter named trackingCode fills the {id} placeholder, and this endpoint lives under
     * /payment, not /wlt.
     */
    @GET("/payment/v1/wallet/deposit/details/{id}")
    Observable<Response<WalletDepositStatusResponse>> getDepositStatus(@Path("id") String trackingCode);

    @GET("/wlt/api/v1/wallet")
    Observable<Response<UserWalletResponse>> getUserWallet();

    /**
     * Here the date range uses from and to as query names, unlike startDate and endDate in
     * getTransactions. A null state or date bound is omitted.
     */
    @GET("/wlt/api/v1/wallet/withdraw/user/requests")
    Observable<Response<WalletRequestsResponse>> getWithdrawRequests(
            @Query("page") int page,
            @Query("size") int size,
            @Query("from") Long from,
            @Query("to") Long to,
            @Query("requestState") WalletRequestStatusType state
    );

    @POST("/payment/v1/wallet/deposit")
    Observable<Response<RedirectionResponse>> requestDeposit(@Body ChargeRequest request);

    @POST("/payment/v1/admin/charge")
    Observable<Response<BaseResponse>> chargeUser(@Body ChargeUserRequest request);

    /**
     * The charge code travels URL-encoded in the path, and this POST has no body parameter.
     */
    @POST("/wlt/api/v1/charge-code/use/{chargeCode}")
    Observable<Response<BaseResponse>> useChargeCode(@Path("chargeCode") String chargeCode);

    @GET("/wlt/api/v1/wallet/withdrawal/cash/amount/{currency}")
    Observable<Response<AmountResponse>> getCashWithdrawAmount(@Path("currency") int currency);

}
