/*
 * Holds a product record that Jackson maps from JSON, skipping unknown properties and leaving out
 * null ones when writing, and that can also pass through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel walk the fields in one fixed order. Each nullable non-string field is
 * preceded by an int flag, 0 for null and 1 for present. Category, modifier groups and
 * recommendations hand off to their own parcel code. The parcel carries no field names, so the
 * reader and the writer must always change together.
 */
package com.tormerio.io.products

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ProductDto constructor(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val outOfStock: Boolean? = null,
    val keywords: String? = null,
    val coverImage: String? = null,
    val enable: Boolean? = null,
    val price: Double? = null,
    val category: CategoryDto? = null,
    val localGroups: ArrayList<ModifierDto>? = null,
    val productType: String? = null,
    val recommendations: ArrayList<RecommendationProductDto>? = null
) : Mapper(), Parcelable {
    /**
     * No special contents such as file descriptors are reported, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the wire format. A recommendation holds a full ProductDto, so
     * writing recurses into each recommended product and its own recommendations.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // For example, id 42 writes int 1 and then long 42. A null id writes only int 0, which
            // is why the reader checks the flag before reading a value.
            id?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            // Strings take no flag because Parcel.writeString accepts null and readString gives it
            // back.
            writeString(name)
            writeString(description)
            // Booleans become two ints: true gives 1,1, false gives 1,0, and null gives a single
            // 0.
            outOfStock?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(keywords)
            writeString(coverImage)
            enable?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            price?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            category?.let {
               writeInt(1)
                category!!.writeToParcel(this, 0)
            } ?: writeInt(0)
            // A list is written as the flag, then its size, then each element in order. An empty
            // list writes 1,0 and comes back as an empty list, not null.
            localGroups?.let {
                writeInt(1)
                writeInt(localGroups.size)
                for (localGroup in localGroups) {
                    localGroup.writeToParcel(this, 0)
                }
            } ?: writeInt(0)
            writeString(productType)
            recommendations?.let {
                writeInt(1)
                writeInt(recommendations.size)
                for (recommendation in recommendations) {
                    recommendation.writeToParcel(this, 0)
                }
            } ?: writeInt(0)
        }
    }

    /**
     * Android's Parcelable machinery finds the object through the companion named CREATOR. It
     * rebuilds a ProductDto by reading back exactly what writeToParcel wrote.
     */
    companion object CREATOR : Parcelable.Creator<ProductDto> {
        override fun createFromParcel(parcel: Parcel): ProductDto {
            parcel.run {

                val id = if (readInt() == 0) null else readLong()
                val name: String? = readString()
                val description: String? = readString()
                val outOfStock = if (readInt() == 0) null else readInt() != 0
                val keywords: String? = readString()
                val coverImage: String? = readString()
                val enable = if (readInt() == 0) null else readInt() != 0
                val price = if (readInt() == 0) null else readDouble()
                // CategoryDto must read exactly the data its own writer produced, or every later
                // field is read from the wrong position.
                val category : CategoryDto? = if (readInt() == 0) null else CategoryDto.CREATOR.createFromParcel(this)
                val localGroups = if (readInt() == 0) null else {
                    val list = ArrayList<ModifierDto>()
                    // The count drops after each comparison, so a count of 3 runs the loop three
                    // times and 0 runs it not at all.
                    var induction = parcel.readInt()
                    while (induction-- != 0)
                        list.add(ModifierDto.CREATOR.createFromParcel(this))
                    list
                }
                val productType: String? = readString()
                val recomendations = if (readInt() == 0) null else {
                    val list = ArrayList<RecommendationProductDto>()
                    var induction = parcel.readInt()
                    while (induction-- != 0)
                        list.add(RecommendationProductDto.CREATOR.createFromParcel(this))
                    list
                }
                return ProductDto(
                    id,
                    name,
                    description,
                    outOfStock,
                    keywords,
                    coverImage,
                    enable,
                    price,
                    category,
                    localGroups,
                    productType,
                    recomendations
                )
            }
        }

        /**
         * The framework uses this to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ProductDto?> {
            return arrayOfNulls(size)
        }
    }
}
