package com.telrotor.beans;

/**
 * A received text message: the sender's number and its body.
 */
public class MySMS {
	private String number;
	private String msg;

	public void setNumber(String number) {
		this.number = number;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
