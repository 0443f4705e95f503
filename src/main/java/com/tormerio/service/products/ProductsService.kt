/*
 * Declares product operations in two styles. The product listing reports through a listener, while
 * categories, single products and per-category products are suspend functions returning an
 * ApiResult around the Retrofit Response.
 */
package com.tormerio.service.products

import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.products.CategoryDto
import com.tormerio.io.products.GetProductsByCategoryResponse
import com.tormerio.io.products.ProductDto
import com.tormerio.service.ApiResult
import com.tormerio.service.BaseServiceListener

import java.util.ArrayList

import retrofit2.Response

interface ProductsService {
    /**
     * search defaults to null, but branchId and serviceListener after it have no default, so
     * leaving search out requires named arguments.
     */
    fun getAllProducts(jwtSession: String, search: String? = null, branchId: Long, serviceListener: GetAllProductsServiceListener)

    suspend fun fetchAllCategories(jwtSession: String): ApiResult<Response<Message<ArrayList<CategoryDto>>>>

    suspend fun getProductById(jwtSession: String, productId: Long): ApiResult<Response<Message<ProductDto>>>

    /**
     * The success body here is a plain List, whereas the listing and category calls use ArrayList.
     */
    suspend fun getProductsByCategory(jwtSession: String, categoryId: Long, branchId: Long): ApiResult<Response<Message<List<ProductDto>>>>

    interface GetAllProductsServiceListener:
        BaseServiceListener<Message<ArrayList<ProductDto>>, ErrorResponse>

    interface GetProductsByCategory:
        BaseServiceListener<GetProductsByCategoryResponse, ErrorResponse>
}
