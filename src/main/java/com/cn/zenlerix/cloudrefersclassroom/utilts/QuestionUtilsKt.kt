/*
 * Helpers for quiz screens. One set prepares question lists and derives answer text from their
 * options. Another set gathers file URLs from a response into a string, a list or request bodies.
 * The rest build the answer-card groups, change option selection, and produce answered-state
 * events and Chinese labels. Question types are coded 1 to 5 in this order: single choice,
 * multiple choice, true/false, fill-in and short answer.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecyclerData
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.PlainTextRequestBody

import okhttp3.RequestBody

/**
 * Changes the beans in place and returns the same list. Types outside 1 to 3 are left untouched.
 */
fun prepareQuestions(entity: List<BaseQuestionBean>): List<BaseQuestionBean> {

    for (i in entity.indices) {
        when (entity[i].type) {
            1 -> {
                for (j in entity[i].options.indices) {
                    // When several options are marked true, the last one wins. Both codeAnswer and
                    // answer are taken from that option.
                    if (entity[i].options[j].isTrue == 1) {
                        entity[i].codeAnswer = entity[i].options[j].tips
                        entity[i].answer = entity[i].options[j].optionId.toString()
                    }
                }
            }
            2 -> {
                val sb = StringBuilder()

                // codeAnswer joins the tips of every true option with commas, so true options with
                // tips A and C give "A,C".
                for (j in entity[i].options.indices) {
                    if (entity[i].options[j].isTrue == 1) {
                        sb.append(entity[i].options[j].tips)
                        sb.append(",")
                    }
                }
                // With no true option the trailing-comma trim is skipped and codeAnswer keeps its
                // old value.
                if (sb.isNotEmpty())
                    entity[i].codeAnswer = sb.substring(0, sb.length - 1)
            }
            3 -> {
                // Only the exact string "0" means false. Every other answer, including empty,
                // becomes √.
                if (entity[i].answer == "0")
                    entity[i].answer = "×"
                else
                    entity[i].answer = "√"

                // Appends two options, √ with tips A and × with tips B, and marks the one matching
                // the answer as true.
                for (index in 0..1) {
                    val bean = OptionsBean()

                    when (index) {
                        0 -> {
                            bean.title = "√"
                            bean.isTrue = if (entity[i].answer == "√") 1 else 0
                            bean.tips = "A"
                        }
                        1 -> {
                            bean.title = "×"
                            bean.isTrue = if (entity[i].answer == "×") 1 else 0
                            bean.tips = "B"
                        }
                    }
                    entity[i].options.add(bean)
                }

                if (entity[i].answer == "√") {
                    entity[i].codeAnswer = "√"
                } else {
                    entity[i].codeAnswer = "×"
                }
            }
        }
    }
    return entity
}

@JvmName("prepareQuestionsOf")
fun List<BaseQuestionBean>.prepareQuestions() = prepareQuestions(this)

/**
 * Each item contributes its url, else its previewUrl, else an empty string. An item with neither
 * therefore leaves an empty slot, as in "a,,b". Null or empty data returns "".
 */
fun joinFileUrls(list: BaseEntity<List<CatalogueEntiy.FilesBean>>): String {
    val sb = StringBuilder()
    list.data?.let {
        if (it.isNotEmpty())
            for (item in it) {

                sb.append(
                    if (item.url.isNotEmpty())
                        item.url
                    else if (item
                            .previewUrl.isNotEmpty()
                    ) item.previewUrl else ""
                )
                sb.append(",")
            }

    }

    // Removes the comma added after the last entry.
    return if (sb.isNotEmpty())
        sb.substring(0, sb.length - 1)
    else
        ""
}


/**
 * Appends to the caller's list, one entry per item, using the same url then previewUrl fallback.
 * An item with neither adds an empty string.
 */
fun collectFileUrls(list: BaseEntity<List<CatalogueEntiy.FilesBean>>, path: MutableList<String>) {
    list.data?.let {
        if (it.isNotEmpty())
            for (item in it) {

                path.add(
                    if (item.url.isNotEmpty())
                        item.url
                    else if (item
                            .previewUrl.isNotEmpty()
                    ) item.previewUrl else ""
                )
            }

    }
}

@JvmName("collectFileUrlsOf")
fun BaseEntity<List<CatalogueEntiy.FilesBean>>.collectFileUrls(path: MutableList<String>) =
    collectFileUrls(this, path)

/**
 * Each item becomes one plain-text request body appended to result. When both url and previewUrl
 * are empty, the type argument is used instead.
 */
fun collectRequestBodies(
    list: BaseEntity<List<CatalogueEntiy.FilesBean>>,
    result: MutableList<RequestBody>,
    type: String = ""
) {
    list.data?.let {
        if (it.isNotEmpty())
            for (item in it) {

                result.add(
                    PlainTextRequestBody.toRequestBody(
                        if (item.url.isNotEmpty())
                            item.url
                        else if (item
                                .previewUrl.isNotEmpty()
                        ) item.previewUrl else type
                    )
                )
            }

    }
}

/**
 * Starts with five groups in type order 1 to 5 and lets init fill their data. Groups that stay
 * empty are dropped. The kept groups are then renumbered, so if only single-choice and true/false
 * remain, the latter is titled 二、判断题.
 */
fun buildAnswerCardGroups(
    init: (MutableList<AnswerCardRecyclerData>) -> Unit
): ArrayList<AnswerCardRecyclerData> {
    val list = mutableListOf<AnswerCardRecyclerData>()
    list.add(AnswerCardRecyclerData("一、单选题", arrayListOf(), 1))
    list.add(AnswerCardRecyclerData("二、多选题", arrayListOf(), 2))
    list.add(AnswerCardRecyclerData("三、判断题", arrayListOf(), 3))
    list.add(AnswerCardRecyclerData("四、填空题", arrayListOf(), 4))
    list.add(AnswerCardRecyclerData("五、简答题", arrayListOf(), 5))

    val filteredList = arrayListOf<AnswerCardRecyclerData>()
    init(list)
    for (i in list.indices) {
        if (list[i].data.isNotEmpty()) filteredList.add(list[i])
    }

    // 按保留下来的分组重新编号标题
    for (i in filteredList.indices) {
        filteredList[i].title = buildGroupTitle(filteredList[i], i)
    }

    return filteredList
}

inline fun toggleSelection(data: List<OptionsBean>, i: Int): List<OptionsBean> {
    // Only the option at index i flips its select flag. An index out of range changes nothing.
    for (j in data.indices) {
        if (i == j) {
            val select = data[j].select
            data[j].select = !select
        }
    }
    return data
}

inline fun selectSingle(data: List<OptionsBean>, i: Int): List<OptionsBean> {
    for (j in data.indices) {
        // Selects option i and clears every other option. An index out of range clears them all.
        data[j].select = i == j
    }
    return data
}

/**
 * The numeral comes from the group's position (0 to 4) and the name from its type. A position or
 * type outside those ranges adds nothing for that part.
 */
private fun buildGroupTitle(data: AnswerCardRecyclerData, i: Int): String {
    val title = StringBuilder()
    when (i) {
        0 -> title.append("一、")
        1 -> title.append("二、")
        2 -> title.append("三、")
        3 -> title.append("四、")
        4 -> title.append("五、")
    }

    when (data.type) {
        1 -> {
            title.append("单选题")
        }
        2 -> {
            title.append("多选题")
        }
        3 -> {
            title.append("判断题")
        }
        4 -> {
            title.append("填空题")
        }
        5 -> {
            title.append("简答题")
        }
    }

    return if (title.isNotEmpty()) title.toString() else ""
}

/**
 * The type callback is called once with the answered flag and its result is stored in the event.
 */
inline fun buildQuestionEvent(entity: BaseQuestionBean, i: Int, type: (answer: Boolean) -> Int) =
    when {
        // A short-answer question counts as answered as soon as its answer text is non-empty. This
        // branch is never null, so the fallback below does not apply to it.
        entity.type == 5 -> {
            QuestionEvent(
                entity.studentShortAnswerQuesion.isNotEmpty(),
                i, type(entity.studentShortAnswerQuesion.isNotEmpty())
            )
        }
        entity.type == 4 -> {
            var have: QuestionEvent? = null
            // A fill-in question counts as answered when any option has non-blank content.
            for (o in entity.options.indices) {
                if (entity.options[o].content.isNotBlank()) {
                    have = QuestionEvent(true, i, type(true))
                    break
                }
            }
            // A null here, meaning nothing was found, falls through to the unanswered event at the
            // end.
            have
        }
        else -> {
            var have: QuestionEvent? = null
            // Other types count as answered when any option is selected.
            for (o in entity.options.indices) {
                if (entity.options[o].select) {
                    have = QuestionEvent(true, i, type(true))
                    break
                }
            }
            have
        }
    } ?: QuestionEvent(false, i, type(false))

/**
 * Any type other than 1 to 4, including 5, gets the short-answer label.
 */
fun typeLabel(type: Int): String = when (type) {
    1 -> "(单选题)"
    2 -> "(多选题)"
    3 -> "(判断题)"
    4 -> "(填空题)"
    else -> "(简答题)"
}

@JvmName("typeLabelOf")
fun Int.typeLabel(): String = typeLabel(this)

/**
 * Level ids 1 to 3 map to entry, junior and intermediate. Every other id, including 0 or negative
 * ones, gives 高级.
 */
fun levelLabel(levelId: Int): String = when (levelId) {
    1 -> "入门 "
    2 -> "初级"
    3 -> "中级"
    else -> "高级"
}
