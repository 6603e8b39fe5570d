/*
 * Mutable holder for a single result string, empty until assigned.
 */
package com.game.mail.net.response

class ResultBean {
    var result = ""
}
