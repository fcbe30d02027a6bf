/*
 * Declares the issue feature's module as a plain BaseModule subclass with nothing added.
 */
package app.issue

import base.BaseModule

class IssueBaseModule : BaseModule()
