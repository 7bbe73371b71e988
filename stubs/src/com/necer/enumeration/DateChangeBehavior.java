// Stand-in for NCalendar's DateChangeBehavior (not served): what made the calendar report a change.
package com.necer.enumeration;

public enum DateChangeBehavior { INITIALIZE, CLICK, PAGE }
