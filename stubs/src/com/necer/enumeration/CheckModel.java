// Stand-in for NCalendar's CheckModel (not served): whether a day starts out checked and stays checked when paging.
package com.necer.enumeration;

public enum CheckModel { SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED }
