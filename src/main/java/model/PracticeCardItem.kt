package model

/**
 * One cell of a practice report's score grid: an icon, the value and its label.
 */
data class PracticeCardItem(val imageRes: Int, val score: String, val name: String)
