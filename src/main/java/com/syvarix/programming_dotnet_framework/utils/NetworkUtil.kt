/*
 * Declares NetworkUtil as an empty singleton object with no members.
 */
package com.syvarix.programming_dotnet_framework.utils

object NetworkUtil
