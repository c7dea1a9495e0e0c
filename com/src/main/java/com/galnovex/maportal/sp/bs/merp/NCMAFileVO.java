/*
 * Plain bean for one attachment of a bill: its id, name, storage path, size and type, all kept as
 * text, each with a getter and setter.
 */
package com.galnovex.maportal.sp.bs.merp;

/**
 * One attachment of a bill, as listed to the phone.
 */
public class NCMAFileVO  {

	private String fileid;
	private String filename;
	private String filepath;
	/**
	 * Size is text, not a number. In BillFileTest the listing shows the value stored in the file
	 * table, e.g. "5", unchanged.
	 */
	private String filesize;
	private String filetype;

	public String getFileid() {
		return fileid;
	}

	public void setFileid(String fileid) {
		this.fileid = fileid;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getFilesize() {
		return filesize;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}

	public String getFiletype() {
		return filetype;
	}

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

}
