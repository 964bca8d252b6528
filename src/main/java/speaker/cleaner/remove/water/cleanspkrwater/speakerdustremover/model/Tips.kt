package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model

/**
 * A tip with its picture (a drawable id).
 */
data class Tips(val id: Int, val title: String, val titleDesc: String, val image: Int)
