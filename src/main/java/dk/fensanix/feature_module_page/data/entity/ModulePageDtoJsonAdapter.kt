/*
 * Converts ModulePageDto to and from JSON with Moshi. fromJson scans the object once, sends each
 * recognised key to its nested adapter and skips the rest. toJson writes sectionList and then
 * banner. sectionList must appear with a non-null value, which is checked both when it is read and
 * after the object ends. banner may be null or absent.
 */
package dk.fensanix.feature_module_page.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.modules.SectionListDto

class ModulePageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ModulePageDto>() {
  /**
   * Positions 0 and 1 are the indexes that the when in fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sectionList", "banner")

  private val sectionListDtoAdapter: JsonAdapter<SectionListDto> =
      moshi.adapter(SectionListDto::class.java, emptySet(), "sectionList")

  private val bannerDtoAdapter: JsonAdapter<BannerDto?> = moshi.adapter(BannerDto::class.java,
      emptySet(), "banner")

  override fun toString(): String = "GeneratedJsonAdapter(ModulePageDto)"

  override fun fromJson(reader: JsonReader): ModulePageDto {
    var sectionList: SectionListDto? = null
    var banner: BannerDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> sectionList = this.sectionListDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sectionList", "sectionList", reader)
        // There is no null check here, so a null banner leaves the field null.
        1 -> banner = this.bannerDtoAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A document with no sectionList key reaches this point with the variable still null and fails
    // here, naming the property.
    return ModulePageDto(
        sectionList = sectionList ?: throw Util.missingProperty("sectionList", "sectionList",
            reader),
        banner = banner
    )
  }

  override fun toJson(writer: JsonWriter, value_: ModulePageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionList")
    this.sectionListDtoAdapter.toJson(writer, value_.sectionList)
    writer.name("banner")
    this.bannerDtoAdapter.toJson(writer, value_.banner)
    writer.endObject()
  }
}
