package app.podcast

/**
 * Only logs the episode id and progress; it stores nothing itself.
 */
class EpisodeProgressSaveAction(val episodeId: String, val progress: Int) : qq.a_2 {
    override fun run() {
        rw.a_2.a.g("Podcast episode progress saved. EpisodeId=$episodeId, progress=$progress")
    }
}
