/*
 * Declares an empty activity subclass with no layout or behavior.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import androidx.appcompat.app.AppCompatActivity

class TeacherChouRenActivity :AppCompatActivity()
