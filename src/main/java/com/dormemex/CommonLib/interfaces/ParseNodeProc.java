package com.dormemex.CommonLib.interfaces;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Processes one parse tree node for a grammar visitor; the visitor is passed on for the children.
 */
public abstract class ParseNodeProc {
	/**
	 * Set casts parseCtx to its own node type, so the caller must pass the matching node.
	 */
	public abstract Result visit(ParserRuleContext parseCtx, ParseTreeVisitor<Result> visitor);
}
