/*
 * Declares the app's HTTP endpoints as a Retrofit interface of suspend functions, each resolving
 * to an ApiResponse that wraps the decoded payload. Every call must run inside a coroutine.
 * Because each return type is the body rather than a Response, Retrofit throws HttpException for
 * non-2xx replies instead of returning them. Paged endpoints share a page/size pair, with size
 * defaulting to 10. Writes send a Map body whose keys the caller builds.
 */
package com.wellelor.ai.lawyer.net

import com.wellelor.ai.lawyer.consult.entity.ReservationEntity
import com.wellelor.ai.lawyer.entity.BaiduMessageEntity
import com.wellelor.ai.lawyer.entity.CaseLawyerDetailEntity
import com.wellelor.ai.lawyer.entity.CaseLawyerListEntity
import com.wellelor.ai.lawyer.entity.CaseListEntity
import com.wellelor.ai.lawyer.entity.CommunityArticleEntity
import com.wellelor.ai.lawyer.entity.ConsultAppointmentEntity
import com.wellelor.ai.lawyer.entity.ContractCategoryEntity
import com.wellelor.ai.lawyer.entity.ContractCheckDetailEntity
import com.wellelor.ai.lawyer.entity.ContractCheckEntity
import com.wellelor.ai.lawyer.entity.ContractEntity
import com.wellelor.ai.lawyer.entity.ContractRecordEntity
import com.wellelor.ai.lawyer.entity.EmployeeInfo
import com.wellelor.ai.lawyer.entity.ExchangeEntity
import com.wellelor.ai.lawyer.entity.LawyerDetailEntity
import com.wellelor.ai.lawyer.entity.LawyerEntity
import com.wellelor.ai.lawyer.entity.MemberEntity
import com.wellelor.ai.lawyer.entity.MemberInfoEntity
import com.wellelor.ai.lawyer.entity.OrderInfoEntity
import com.wellelor.ai.lawyer.entity.RechargeUserEntity
import com.wellelor.ai.lawyer.entity.SceneEntity
import com.wellelor.ai.lawyer.entity.SummarizeEntity
import com.wellelor.ai.lawyer.entity.TopicEntity
import com.wellelor.ai.lawyer.entity.WriteDocumentEntity
import com.wellelor.ai.lawyer.invoice.InvoiceEntity
import com.wellelor.ai.lawyer.letter.LetterOrder
import com.wellelor.ai.lawyer.manager.CaseDraft
import com.wellelor.ai.lawyer.manager.ContractDraft
import com.wellelor.lib.entity.IMUserSign
import com.wellelor.lib.entity.NormalItemEntity
import com.wellelor.lib.entity.OrderPayEntity
import com.wellelor.lib.net.ApiResponse
import com.wellelor.lib.net.BaseListData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with "/", so Retrofit resolves it against the base URL's host and drops any
 * path segment the base URL carries.
 */
interface AppApiService {
    /**
     * Passing only the page uses the default size of 10, giving "?page=2&size=10" for page 2.
     */
    @GET("/api/chat/scene")
    suspend fun getSceneList(@Query("page") page: Int, @Query("size") size :Int = 10): ApiResponse<BaseListData<SceneEntity>>

    /**
     * Sends everything, including the free-text question, as URL query parameters on a POST with
     * no body, so long questions lengthen the request URL.
     */
    @POST("/api/chat")
    suspend fun postMessage2AI(
        @Query("question") question: String, @Query("isNewChat") isNewChat: Int, @Query("chatType") chatType: Int,
        @Query("contractId") contractId: Int
    ): ApiResponse<BaiduMessageEntity>

    @GET("/api/order")
    suspend fun getInvoiceList() : ApiResponse<List<InvoiceEntity>>

    @POST("/api/order/invoice")
    suspend fun openInvoice(@Body requestMap: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    @GET("/api/order/newly")
    suspend fun getRechargeBuyerList(): ApiResponse<List<RechargeUserEntity>>

    /**
     * The like value is sent as an Int and passed through unchanged; this interface gives its
     * meaning no further shape.
     */
    @POST("/api/chat/like")
    suspend fun postMessageLike(@Query("chatLogId") chatLogId: Long, @Query("like") like: Int): ApiResponse<Any>

    @POST("/api/feedback")
    suspend fun feedbackMessage(@Query("chatLogId") chatLogId: Long, @Query("content") content: String): ApiResponse<Any>

    @POST("/api/lawyer/order")
    suspend fun createLawyerOrder(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<OrderPayEntity>

    @GET("/api/lawyer")
    suspend fun getConsultLawyerList(@Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<LawyerEntity>>

    @GET("/api/lawyer/detail")
    suspend fun getLawyerDetail(@Query("lawyerId") id: Int): ApiResponse<LawyerDetailEntity>

    @GET("/api/lawyer/goods")
    suspend fun getLawyerGoods(@Query("lawyerId") id: Int, @Query("preDate") preDate: String): ApiResponse<List<ConsultAppointmentEntity>>

    @GET("/api/tencent/im/sign")
    suspend fun getImSign(): ApiResponse<IMUserSign>

    @GET("/api/user/phone")
    suspend fun getUserPhone(@Query("id") id: Int): ApiResponse<String>

    /**
     * Status filters the reservation list; page and size work as in every other paged call here.
     */
    @GET("/api/server/user")
    suspend fun getUserReservation(@Query("status") status: Int, @Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<ReservationEntity>>

    /**
     * This overload takes the type ids as one String and a keyword search. A second getCaseList
     * below takes a Long user id instead, and Kotlin picks between them by argument types, so a
     * Long first argument selects the company case list.
     */
    @GET("/api/case")
    suspend fun getCaseList(@Query("typeIds") typeId: String, @Query("keywords") keywords: String, @Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<CaseLawyerListEntity>>

    @GET("/api/case/type")
    suspend fun getCaseTypeList(): ApiResponse<List<NormalItemEntity>>

    @GET("/api/case/detail")
    suspend fun getLawyerCaseDetail(@Query("caseId") caseId: Int): ApiResponse<CaseLawyerDetailEntity>

    @POST("/api/summarize")
    suspend fun createSummarize(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    @DELETE("/api/summarize")
    suspend fun deleteSummarize(@Query("id") id: Int): ApiResponse<Any>

    @GET("/api/summarize")
    suspend fun getSummarizeList(@Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<SummarizeEntity>>
    /**
     * Shares its path with createLawyerOrder; the HTTP method alone decides between reading an
     * order by id and creating one.
     */
    @GET("/api/lawyer/order")
    suspend fun getOrderInfo(@Query("orderId") orderId: Int): ApiResponse<OrderInfoEntity>

    @GET("/api/article/type")
    suspend fun getCommunityCategory(): ApiResponse<List<NormalItemEntity>>

    @GET("/api/article")
    suspend fun getArticleList(@Query("typeId") typeId: Int, @Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<CommunityArticleEntity>>

    @GET("/api/special/topic")
    suspend fun getTopicList(@Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<TopicEntity>>

    @POST("/api/special/topic/report")
    suspend fun reportTopicClick(@Query("topicId") topicId: Int): ApiResponse<Any>

    @POST("/api/redemption/code")
    suspend fun exchangeVip(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    @GET("/api/redemption/code")
    suspend fun getExchangeHistory(): ApiResponse<List<ExchangeEntity>>

    @POST("/api/contract/review")
    suspend fun postContract2Check(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    @GET("/api/contract/review")
    suspend fun getContractCheckList(@Query("status") status: Int, @Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<ContractCheckEntity>>

    /**
     * Returns a bare Int rather than a list, so callers read the count straight from the
     * ApiResponse.
     */
    @GET("/api/contract/review/total")
    suspend fun getCheckUnread(): ApiResponse<Int>

    @GET("/api/contract/review/type")
    suspend fun getContractCheckType(): ApiResponse<List<NormalItemEntity>>

    /**
     * The query key is contractId while getContractCheckDetail keys on reviewId, so a record is
     * deleted by a different id than the one used to open it.
     */
    @DELETE("/api/contract/review")
    suspend fun deleteCheckRecord(@Query("contractId") contractId: Long): ApiResponse<Any>

    @GET("/api/contract/review/detail")
    suspend fun getContractCheckDetail(@Query("reviewId") reviewId: Long): ApiResponse<ContractCheckDetailEntity>

    @GET("/api/server/last")
    suspend fun getNewestConsult(@Query("joinId") joinId: Int): ApiResponse<ReservationEntity>

    /**
     * Omitting role sends role=2.
     */
    @GET("/api/server/statics")
    suspend fun getAppointmentNumber(@Query("role") role: Int = 2): ApiResponse<Int>

    @GET("/api/server/lawyer")
    suspend fun getLawyerCustomer(@Query("status") status: Int, @Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<ReservationEntity>>

    @POST("/api/server/remarks")
    suspend fun updateCustomerRemark(@Query("serverId") serverId: Int, @Query("remarks") remarks: String): ApiResponse<Any>

    @POST("/api/server/score")
    suspend fun scoreLawyer(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /**
     * Omitting module sends module=1 alongside the default size of 10.
     */
    @GET("/api/legal/instrument")
    suspend fun getDocumentList(@Query("page") page: Int, @Query("size") size: Int = 10, @Query("module") module:Int = 1): ApiResponse<BaseListData<WriteDocumentEntity>>

    /**
     * The Kotlin parameter is named reviewId, but the server receives it under the query key
     * docId.
     */
    @GET("/api/legal/instrument/detail")
    suspend fun getDocumentDetail(@Query("docId") reviewId: Int): ApiResponse<WriteDocumentEntity>

    @POST("/api/legal/instrument")
    suspend fun writeDocument(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Int>

    /**
     * Posts to a separate path from writeDocument, yet both take a Map body and return an Int.
     */
    @POST("/api/v2/legal/writing")
    suspend fun writeDocumentNew(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Int>

    /**
     * Deletes under the same docId key that getDocumentDetail reads with.
     */
    @DELETE("/api/legal/instrument")
    suspend fun deleteDocument(@Query("docId") reviewId: Int): ApiResponse<Any>

    /**
     * Omitting typeId sends typeId=1.
     */
    @GET("/api/contract")
    suspend fun getContractList(@Query("page") page: Int, @Query("size") size: Int = 10, @Query("typeId") typeId: Int = 1): ApiResponse<BaseListData<ContractCategoryEntity>>

    @GET("/api/contract/file")
    suspend fun getContractFileList(@Query("contractId") contractId: Int, @Query("keyword") keyword: String, @Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<ContractEntity>>

    @GET("/api/company/contract")
    suspend fun getContractManagerList(@Query("searchUserId") searchUserId: Long, @Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<CaseListEntity>>

    @GET("/api/company/contract/detail")
    suspend fun getContractDetail(@Query("contractId") contractId: Int): ApiResponse<ContractDraft>

    @DELETE("/api/company/contract")
    suspend fun deleteContract(@Query("contractId") contractId: Int): ApiResponse<Any>

    /**
     * Calls the same GET path as getEmployeeList. The two differ only in the entity type
     * Retrofit's converter decodes the list into.
     */
    @GET("/api/company/person")
    suspend fun getTeamMemberList(): ApiResponse<List<MemberEntity>>

    @GET("/api/company/person")
    suspend fun getEmployeeList(): ApiResponse<List<EmployeeInfo>>

    /**
     * Hits the same DELETE path as deleteEmployee. This one sends personId as a Long, and
     * deleteEmployee sends it as an Int.
     */
    @DELETE("/api/company/person")
    suspend fun deleteMember(@Query("personId") personId: Long): ApiResponse<Any>

    @GET("/api/company/person/detail")
    suspend fun getMemberInfo(@Query("personId") personId: Long): ApiResponse<MemberInfoEntity>

    /**
     * Same POST path and body shape as addEmployee; which one a caller uses changes nothing on the
     * wire.
     */
    @POST("/api/company/person")
    suspend fun updateOrCreate(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    @POST("/api/company/person")
    suspend fun addEmployee(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    @DELETE("/api/company/person")
    suspend fun deleteEmployee(@Query("personId") personId: Int): ApiResponse<Any>

    /**
     * This is the company-scoped getCaseList overload; the Long searchUserId is what separates it
     * from the typeIds/keywords version.
     */
    @GET("/api/company/case")
    suspend fun getCaseList(@Query("searchUserId") searchUserId: Long, @Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<CaseListEntity>>

    @GET("/api/company/case/detail")
    suspend fun getCaseDetail(@Query("caseId") caseId: Int): ApiResponse<CaseDraft>

    @DELETE("/api/company/case")
    suspend fun deleteCase(@Query("caseId") caseId: Int): ApiResponse<Any>

    /**
     * Create and update share one POST. What the body holds is all that can tell the two apart.
     */
    @POST("/api/company/case")
    suspend fun updateOrCreateCase(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    @POST("/api/company/contract")
    suspend fun updateOrCreateContract(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /**
     * Same path as postDownloadInfo and deleteDownloadRecord; GET, POST and DELETE select listing,
     * recording and removal.
     */
    @GET("/api/contract/download")
    suspend fun getDownloadRecord(@Query("page") page: Int, @Query("size") size: Int = 10): ApiResponse<BaseListData<ContractRecordEntity>>

    @POST("/api/contract/download")
    suspend fun postDownloadInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /**
     * Sends every id in a single query value, in whatever string form the caller assembles.
     */
    @DELETE("/api/contract/download")
    suspend fun deleteDownloadRecord(@Query("ids") ids: String): ApiResponse<Any>

    /**
     * Unlike the other paged calls, size defaults to 100 here, so one request usually fetches a
     * full page of letter orders.
     */
    @GET("/api/letter/order")
    suspend fun getLetterOrders(
        @Query("page") page: Int,
        @Query("size") size: Int = 100
    ): ApiResponse<BaseListData<LetterOrder>>

}
