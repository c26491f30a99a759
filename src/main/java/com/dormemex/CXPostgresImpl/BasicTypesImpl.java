/*
 * Implements the empty IBasicTypes interface and adds no members of its own.
 */
package com.dormemex.CXPostgresImpl;

import com.dormemex.CommonLib.interfaces.IBasicTypes;

public class BasicTypesImpl implements IBasicTypes {
}
