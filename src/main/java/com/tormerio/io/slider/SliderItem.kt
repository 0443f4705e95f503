/*
 * Models one slider entry with id, post type, link and an optional ImageResource; JSON mapping
 * skips unknown keys and omits nulls, while the Parcel form holds the three plain fields, then a
 * presence flag, then the nested image's own parcel data.
 */
package com.tormerio.io.slider

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.io.ImageResource

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SliderItem(val id: Long = -1L ,
                      val postType:String? = null,
                      val link:String? = null,
                      val sliderImage:ImageResource? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(postType)
        dest.writeString(link)
        // A flag of 1 marks that the image's fields follow inline in the same Parcel and 0 marks
        // none, so the reader knows whether to delegate.
        if(sliderImage!=null){
            dest.writeInt(1)
            sliderImage!!.writeToParcel(dest, 0)
        }
        else{
            dest.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SliderItem> = object : Parcelable.Creator<SliderItem> {
            override fun createFromParcel(source: Parcel): SliderItem {
                // Only when the flag is nonzero is ImageResource.CREATOR called, reading from the
                // same position where the image was written, so it must consume exactly what
                // ImageResource.writeToParcel produced.
                return SliderItem(source.readLong(), source.readString(), source.readString(), source.readInt().takeIf { it != 0 }?.let {
                    ImageResource.CREATOR.createFromParcel(source) })
            }
            override fun newArray(size: Int): Array<SliderItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
