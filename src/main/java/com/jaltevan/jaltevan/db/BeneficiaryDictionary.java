/*
 * Constants shared by a content provider and its SQLite database for beneficiary records: the
 * provider authority and content URI, the list and item MIME types, the database file name and
 * schema version, and the column names of the beneficiarydata table.
 */
package com.jaltevan.jaltevan.db;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class BeneficiaryDictionary {

	public static final String AUTHORITY = "com.jaltevan.jaltevan.Dictionary";
	public static final String PATH = "/beneficiarydata";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + PATH);

	/**
	 * Yields vnd.android.cursor.dir/vnd.com.jaltevan.jaltevan.beneficiarydata for multi-row results;
	 * the item type below differs only in the cursor.item prefix.
	 */
	public static final String CONTENT_DICTIONARY_LIST = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.com.jaltevan.jaltevan.beneficiarydata";
	public static final String CONTENT_DICTIONARY_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.com.jaltevan.jaltevan.beneficiarydata";

	public static final String DATABASE_NAME = "jaltevan.db";
	public static final int DATABASE_VERSION = 13;

	/**
	 * Inheriting BaseColumns adds the standard _ID ("_id") and _COUNT names; these are separate
	 * from the plain "id" column declared below.
	 */
	public static class Dictionary implements BaseColumns {

        /**
         * The private constructor means the class is never instantiated and only holds the
         * column-name constants.
         */
        private Dictionary () { }
		
		public static final String TABLE_NAME = "beneficiarydata";
		public static final String ID = "id";
		public static final String NICKNAME = "nickName";
		public static final String AVAHANID = "avahanid";
		public static final String TIID = "tiid";
		public static final String SITE = "site";
		public static final String SITEID = "siteId";
		public static final String FULLNAME = "fullName";
		public static final String PHONENUMBER = "phoneNumber";
		public static final String AGE = "age";
        public static final String DOB = "dob";
		public static final String TOWN = "town";
		public static final String TOWNID = "townId";
		public static final String TYPOLOGY = "typology";
		public static final String TYPOLOGYID = "typologyId";
		public static final String GENDER = "gender";
		public static final String GENDERID = "genderId";
		public static final String DISTRICT = "district";
		public static final String DISTRICTID = "districtId";
		public static final String STATE = "state";
		public static final String STATEID = "stateId";
		public static final String MARITALSTATUS = "maritalStatus";
		public static final String MARITALSTATUSID = "maritalStatusId";

	}
}
