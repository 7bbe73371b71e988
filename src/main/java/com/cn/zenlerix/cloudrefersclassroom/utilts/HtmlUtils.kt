package com.cn.zenlerix.cloudrefersclassroom.utilts

/**
 * HTML 文本工具.
 */
object HtmlUtils {

    private val imgSrc = Regex("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)

    /**
     * The src of every img tag, in the order they appear.
     */
    fun getHtmlImageUrlList(html: String): List<String> = imgSrc.findAll(html).map { it.groupValues[1] }.toList()
}
