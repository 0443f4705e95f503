/*
 * Loads menu categories and products from the products service with the session's JWT and turns
 * each ApiResult into an LceRepository state. All three calls map the four result kinds the same
 * way. Success becomes Content of domain models copied from the DTOs, Error and Failure pass their
 * error or throwable through, and SuccessEmpty becomes NoContent. Callers reach the class through
 * one lazily created instance held in the companion object.
 */
package com.tormerio.app.core.repository.menu

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.app.core.domains.product.Category
import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.io.products.CategoryDto
import com.tormerio.io.products.ProductDto
import com.tormerio.service.ApiResult
import com.tormerio.service.products.ProductsServiceApiImpl
import com.tormerio.session.core.Session

class MenuRepository {

    companion object {
        fun getInstance() = instance

        /**
         * Without this rename, the property's JVM getter would be getInstance() and would clash
         * with the function above. The lazy delegate builds the repository once, on first access.
         */
        @get:JvmName("instanceValue")
        val instance by lazy { MenuRepository() }
    }

    /**
     * The token is read from the session on every call, so each request uses the JWT that is
     * current at that moment.
     */
    suspend fun fetchAllCategories(): LceRepository<List<Category>> =
        when (val apiResult = ProductsServiceApiImpl.instance.fetchAllCategories(Session.instance.jwt)) {
            is ApiResult.Success -> {
                // A missing body or null data gives Content with an empty list, not NoContent.
                // NoContent comes only from SuccessEmpty.
                val data: List<CategoryDto>? = apiResult.payload.body()?.data as ArrayList<CategoryDto>?

                // DTOs are converted to domain models through a JSON round trip
                LceRepository.Content(data?.map {
                    ObjectMapper().readValue(
                        ObjectMapper().writeValueAsString(it),
                        Category::class.java
                    )
                } ?: emptyList())
            }
            is ApiResult.Error -> {
                LceRepository.Error(apiResult.error)
            }
            is ApiResult.Failure -> {
                LceRepository.Failure(apiResult.throwable)
            }
            is ApiResult.SuccessEmpty -> {
                LceRepository.NoContent
            }
        }

    suspend fun fetchProductsByCategoryId(
        categoryId: Long,
        branchId: Long
    ): LceRepository<List<Product>> =
        when (val apiResult = ProductsServiceApiImpl.instance.getProductsByCategory(Session.instance.jwt, categoryId, branchId)) {
            is ApiResult.Success -> {
                val data: List<ProductDto>? = apiResult.payload.body()?.data
                // The mapped list keeps the order of the DTO list, and an absent list again
                // becomes an empty list.
                LceRepository.Content(data?.map {
                    ObjectMapper().readValue(
                        ObjectMapper().writeValueAsString(it),
                        Product::class.java
                    )
                } ?: emptyList())
            }
            is ApiResult.Error -> {
                LceRepository.Error(apiResult.error)
            }
            is ApiResult.Failure -> {
                LceRepository.Failure(apiResult.throwable)
            }
            is ApiResult.SuccessEmpty -> {
                LceRepository.NoContent
            }
        }


    /**
     * Unlike the list calls, a null body or null data here gives Content(null), so callers must
     * handle a null product inside Content.
     */
    suspend fun getProductById(productId: Long): LceRepository<Product?> =
        when (val apiResult =
            ProductsServiceApiImpl.instance.getProductById(Session.instance.jwt, productId)) {
            is ApiResult.Success -> {
                val data = apiResult.payload.body()?.data
                LceRepository.Content(data?.let {
                    ObjectMapper().readValue(
                        ObjectMapper().writeValueAsString(it),
                        Product::class.java
                    )
                })
            }
            is ApiResult.Error -> {
                LceRepository.Error(apiResult.error)
            }
            is ApiResult.Failure -> {
                LceRepository.Failure(apiResult.throwable)
            }
            is ApiResult.SuccessEmpty -> {
                LceRepository.NoContent
            }
        }
}
