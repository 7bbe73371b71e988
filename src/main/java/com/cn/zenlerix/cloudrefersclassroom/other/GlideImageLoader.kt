package com.cn.zenlerix.cloudrefersclassroom.other

/**
 * The thumbnail loader the homework screens hand to the file picker (zfile.AppUtils); the system
 * picker it starts draws its own thumbnails.
 */
class GlideImageLoader
