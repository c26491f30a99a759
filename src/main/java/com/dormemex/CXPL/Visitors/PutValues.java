/*
 * Handles the put-values command by walking the value list in the third child and tagging each
 * value with a type code. It then sends two parallel comma-joined strings, one of type codes and
 * one of values, with the held session ID to the put-values primitive.
 */
package com.dormemex.CXPL.Visitors;

import com.dormemex.CommonLib.CCommon;
import com.dormemex.CommonLib.Console.CommonConsoleFunctions;
import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;
import com.dormemex.Primitives.CxPutValues;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class PutValues extends ParseNodeProc 
{
	static final Integer nValuesHolderChild = 2;
	/**
	 * A value is an integer by default, a string when it starts with a quote, and a date-time when
	 * it has a d prefix.
	 */
	static final Integer IntDataType        = 1;
	static final Integer StringDataType     = 2;
	static final Integer DateTimeDataType   = 3;

	public class ResultMy extends com.dormemex.CommonLib.interfaces.ExtResult
	{	
		ResultMy()
		{
			sCommand = PutValues.class.getSimpleName();
		}
	}
	
	@Override
	public Result visit(ParserRuleContext ctxA, ParseTreeVisitor<Result> tPTV) 
	{
		CCommon.debugPrintImmediateChildren(ctxA);
		int nChildren = ctxA.getChildCount();
		assert(nChildren == 3);
		ParseTree tValuesChild   = ctxA.getChild(nValuesHolderChild);
		int       nValuesChildTokens = tValuesChild.getChildCount();
		// Values are read from child indexes 1, 3, 5 and so on of the list node; the children
		// between them are skipped.
		Integer   nStart             = 1;
		String sValuesArr = tValuesChild.getChild(nStart).getText();
		 
		DataTypeInfo tDataTypeInfo = getDataType(sValuesArr);
		String sDataTypesArr = Integer.toString(tDataTypeInfo.nDataType);
		// For a d-prefixed value the offset of 1 drops that prefix and keeps the rest.
		if (tDataTypeInfo.nOffset > 0)
			sValuesArr = sValuesArr.substring(tDataTypeInfo.nOffset);
		
		// Only integer-typed values pass through the quote helper; quoted strings and date-times
		// are left as they are.
		if (tDataTypeInfo.nDataType == IntDataType)
			sValuesArr = CommonConsoleFunctions.quote(sValuesArr);
		
		nStart+=2;
		int n;
		// For values 5 and 'ab' the type string becomes "1,2" and the value string becomes the
		// quoted 5 followed by ",'ab'".
		for(n = nStart; n < nValuesChildTokens; n+=2)
		{
			String sChildValue = tValuesChild.getChild(n).getText();
			tDataTypeInfo = getDataType(sChildValue);
			sDataTypesArr += "," + Integer.toString(tDataTypeInfo.nDataType);
			if (tDataTypeInfo.nOffset > 0)
				sChildValue = sChildValue.substring(tDataTypeInfo.nOffset);
			if (tDataTypeInfo.nDataType == IntDataType)
				sChildValue = CommonConsoleFunctions.quote(sChildValue);

			sValuesArr +="," + sChildValue;
		}

		ResultMy res = new ResultMy();
		res.bSuccess = false; // until it will be set as true in the leaf function
		CxPutValues tCxPutValues = new CxPutValues(JConnHolder.getInstance().getSessionID(), sDataTypesArr, sValuesArr);
		res = (ResultMy) tCxPutValues.exec(res);
		return res;
	}

	class DataTypeInfo
	{
		DataTypeInfo()
		{
			nDataType = IntDataType;
			nOffset   = 0;
		}
		public Integer nDataType;
		public Integer nOffset;
	}
	
	DataTypeInfo getDataType(String sValue)
	{
		// Any value that starts with neither d nor a quote, including empty text, stays an integer
		// with offset 0.
		DataTypeInfo tDataTypeInfo = new DataTypeInfo();
		if (sValue.startsWith("d"))
		{
			tDataTypeInfo.nDataType = DateTimeDataType;
			tDataTypeInfo.nOffset   = 1;
		}
		if (sValue.startsWith("'"))
		{
			tDataTypeInfo.nDataType = StringDataType;
		}
		return tDataTypeInfo;
	}

}
