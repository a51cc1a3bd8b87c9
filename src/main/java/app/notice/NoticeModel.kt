/*
 * Mutable holder for one notice's content, content_kr and time strings.
 */
package app.notice

data class NoticeModel(
    var content: String = "",
    var content_kr: String = "",
    var time: String = ""
)
