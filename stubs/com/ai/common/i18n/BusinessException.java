package com.ai.common.i18n;

/** Stand-in for the platform's business exception: a message key and the args for its placeholders. */
public class BusinessException extends Exception
{
	private final String key;
	private final Object[] args;

	public BusinessException(String key, Object... args)
	{
		super(key);
		this.key = key;
		this.args = args;
	}

	public String getKey()
	{
		return key;
	}

	public Object[] getArgs()
	{
		return args;
	}
}
