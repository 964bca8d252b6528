package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model

/**
 * A sound test track; resourceId is its R.raw file.
 */
data class AudioItem(
    val id: Int,
    val resourceId: Int,
    val title: String,
    val titleDesc: String,
    val titleCate: String,
    val titleDuration: String
)
