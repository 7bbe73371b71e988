package com.cn.zenlerix.cloudrefersclassroom.other

/**
 * The file handler the homework screens hand to the file picker (zfile.AppUtils); the system
 * picker it starts opens files itself, so the handler carries no behaviour of its own.
 */
class FileHandlerFactory
