/*
 * Saves, deletes and reads MomentBean rows in an SQLite table through Room, mapping 38 columns to
 * bean properties in both directions. The constructor builds two reusable statements bound to the
 * database: an insertion adapter that copies a bean's fields into an INSERT OR ABORT, and a shared
 * DELETE filtered by type. Each write runs in its own transaction, which is committed only if the
 * statement returns normally. Each read binds its arguments into a pooled RoomSQLiteQuery, walks
 * the cursor into new beans, then closes the cursor and releases the query in a finally block. The
 * createTime and updateTime fields pass through one DateConverter instance used by both the insert
 * path and the read paths.
 */
package com.zalrelor.motorclub.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.converters.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MomentDao with blocking calls that run on the caller's thread. Every public method
 * first checks that it is not being called inside a coroutine-style suspending transaction. The
 * three query methods share one row-to-bean mapping, repeated in each of them. If a column is
 * added, renamed or reordered, the insert SQL, the bind indices and all three mapping blocks must
 * be changed together.
 */
public final class MomentDao_Impl implements MomentDao {
  /**
   * Database that owns the connection, the transactions and the statement objects built in the
   * constructor; it is fixed for the DAO's lifetime.
   */
  private final RoomDatabase __db;

  /**
   * Created once per DAO. It reuses its compiled INSERT statement across calls, so insertMoment
   * does not prepare the SQL again each time.
   */
  private final EntityInsertionAdapter<MomentBean> __insertionAdapterOfMomentBean;

  /**
   * Converts between the beans' date properties and the Long values stored in the createTime and
   * updateTime columns. bind uses dateToTimestamp and the readers use fromTimestamp, so both
   * directions go through this one instance.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * One compiled DELETE statement that successive deleteAllMomentByType calls can reuse. Every
   * acquire must be matched by a release, or later calls cannot reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMomentByType;

  /**
   * Only builds the two statement holders; no SQL runs here. The SQL strings are supplied through
   * createQuery overrides, which run when a statement is first needed.
   */
  public MomentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and the rule for binding a MomentBean to it. The
    // adapter handles executing the statement and reusing it.
    this.__insertionAdapterOfMomentBean = new EntityInsertionAdapter<MomentBean>(__db) {
      @Override
      public String createQuery() {
        // Column order here must match the bind indices 1 to 38 below. nullif(?, 0) turns a sid of
        // 0 into NULL and passes any other value through, so 0 works as "no key given": sid 0
        // stores NULL, and sid 7 stores 7. OR ABORT means a constraint violation, such as a sid
        // already in the table, stops this statement with an exception and undoes its changes.
        return "INSERT OR ABORT INTO `MomentBean` (`sid`,`id`,`content`,`address`,`userId`,`nickname`,`pic1`,`pic2`,`pic3`,`pic4`,`pic5`,`pic6`,`pic7`,`pic8`,`pic9`,`avatar`,`momentType`,`momentHtml`,`isCream`,`coverImg`,`title`,`videoUrl`,`commentNum`,`likeNum`,`clubId`,`isLike`,`isFav`,`isFriend`,`viewed`,`lat`,`lng`,`createTime`,`updateTime`,`favId`,`createTimestamp`,`updateTimestamp`,`insertTimeStamp`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MomentBean value) {
        // sid is bound without a null check. A bean with sid 0 reaches the nullif above and is
        // stored as NULL.
        stmt.bindLong(1, value.getSid());
        // Nullable numeric properties bind SQL NULL instead of being unboxed, which would throw on
        // null. The same pattern covers userId, isCream, clubId, favId and the three raw timestamp
        // columns.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        // Text properties follow the same rule: null becomes SQL NULL, and any other value, the
        // empty string included, is bound as text.
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUserId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickname());
        }
        // The nine picture slots take indices 7 to 15 in order. Each slot is bound on its own, so
        // a bean may have gaps, for example pic1 set and pic2 null.
        if (value.getPic1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPic1());
        }
        if (value.getPic2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPic2());
        }
        if (value.getPic3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPic3());
        }
        if (value.getPic4() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPic4());
        }
        if (value.getPic5() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPic5());
        }
        if (value.getPic6() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPic6());
        }
        if (value.getPic7() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPic7());
        }
        if (value.getPic8() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPic8());
        }
        if (value.getPic9() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPic9());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAvatar());
        }
        // momentType is bound as text, unlike the integer type column at index 38. The two are
        // separate columns and are not derived from each other.
        if (value.getMomentType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMomentType());
        }
        if (value.getMomentHtml() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMomentHtml());
        }
        // isCream is the only Integer property bound with a null check. The other integer-like
        // flags below are bound directly.
        if (value.getIsCream() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIsCream());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCoverImg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTitle());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVideoUrl());
        }
        // commentNum and likeNum have no null branch, so they are always stored as numbers. The
        // readers call getInt on them without an isNull check, which matches this.
        stmt.bindLong(23, value.getCommentNum());
        stmt.bindLong(24, value.getLikeNum());
        if (value.getClubId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getClubId());
        }
        // The flags isLike, isFav, isFriend and viewed are bound directly as longs at indices 26
        // to 29, in the same order as in the INSERT column list.
        stmt.bindLong(26, value.getIsLike());
        stmt.bindLong(27, value.getIsFav());
        stmt.bindLong(28, value.getIsFriend());
        stmt.bindLong(29, value.getViewed());
        // Latitude and longitude are stored as REAL values. The readers fetch them with getDouble,
        // so no precision is lost in the round trip beyond double precision.
        stmt.bindDouble(30, value.getLat());
        stmt.bindDouble(31, value.getLng());
        // createTime is not bound directly. It is first converted to a Long, and a null from the
        // converter is stored as SQL NULL, so a missing date stays missing when read back.
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp);
        }
        final Long _tmp_1;
        // updateTime takes the same conversion path as createTime, using its own temporary so the
        // two results stay separate.
        _tmp_1 = __dateConverter.dateToTimestamp(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_1);
        }
        // favId is a nullable Long, bound like id, userId and clubId.
        if (value.getFavId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getFavId());
        }
        // createTimestamp, updateTimestamp and insertTimeStamp are already Longs, so they are
        // stored as they are and skip the DateConverter, unlike createTime and updateTime.
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getCreateTimestamp());
        }
        if (value.getUpdateTimestamp() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getUpdateTimestamp());
        }
        if (value.getInsertTimeStamp() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getInsertTimeStamp());
        }
        // type fills the last placeholder, index 38. deleteAllMomentByType and queryByType both
        // filter on this column, so the value written here decides which of those calls affect the
        // row.
        stmt.bindLong(38, value.getType());
      }
    };
    // Holds the delete-by-type SQL. The statement is reused and has a single placeholder, which
    // deleteAllMomentByType binds before each run.
    this.__preparedStmtOfDeleteAllMomentByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the rows whose type equals the bound value. A type with no matching rows
        // changes nothing and raises no error.
        final String _query = "Delete from MomentBean where type=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one bean as a new row inside a transaction. If the insert throws, for example on a
   * duplicate key under OR ABORT, endTransaction runs without a successful mark, the transaction
   * rolls back and the exception reaches the caller. When called inside an outer transaction, this
   * one nests in it.
   */
  @Override
  public void insertMoment(final MomentBean momentBean) {
    // Fails fast if called while a suspending transaction is open, where a blocking write could
    // conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the bean through the adapter's bind method and executes the INSERT. The adapter's
      // insert does not return the new row id.
      __insertionAdapterOfMomentBean.insert(momentBean);
      // Marks the transaction for commit. This line is reached only if the insert did not throw.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. It commits if the line above ran and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose type column equals the argument. The number of rows deleted is not
   * returned. Because the delete runs in a transaction, a failure leaves the table unchanged.
   */
  @Override
  public void deleteAllMomentByType(final int type) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement before the transaction starts. The matching release is in the
    // finally block, so the statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMomentByType.acquire();
    int _argIndex = 1;
    // type binds to the single placeholder; for example, type 3 runs the delete with the condition
    // type=3.
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows it changed, but the value is discarded
      // here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is never handed to another caller
      // while this transaction still uses it.
      __preparedStmtOfDeleteAllMomentByType.release(_stmt);
    }
  }

  /**
   * Returns every row as a new list of new beans. An empty table gives an empty list, never null.
   * The SQL has no ORDER BY, so SQLite chooses the row order, and callers must not rely on it.
   */
  @Override
  public List<MomentBean> queryAllMoment() {
    final String _sql = "Select * from MomentBean";
    // Acquires a query object with zero arguments from Room's pool. The release in the finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and the null means no cancellation
    // signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for each row.
      // getColumnIndexOrThrow throws if a name is missing, so a table lacking a column fails here
      // instead of returning partly filled beans.
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfPic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic1");
      final int _cursorIndexOfPic2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic2");
      final int _cursorIndexOfPic3 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic3");
      final int _cursorIndexOfPic4 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic4");
      final int _cursorIndexOfPic5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic5");
      final int _cursorIndexOfPic6 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic6");
      final int _cursorIndexOfPic7 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic7");
      final int _cursorIndexOfPic8 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic8");
      final int _cursorIndexOfPic9 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic9");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfMomentType = CursorUtil.getColumnIndexOrThrow(_cursor, "momentType");
      final int _cursorIndexOfMomentHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "momentHtml");
      final int _cursorIndexOfIsCream = CursorUtil.getColumnIndexOrThrow(_cursor, "isCream");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "commentNum");
      final int _cursorIndexOfLikeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "likeNum");
      final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "clubId");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFavId = CursorUtil.getColumnIndexOrThrow(_cursor, "favId");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
      final int _cursorIndexOfInsertTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTimeStamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized from the cursor's row count, so adding each row never has to grow it.
      final List<MomentBean> _result = new ArrayList<MomentBean>(_cursor.getCount());
      // moveToNext starts before the first row and returns false past the last, so an empty result
      // skips the loop entirely.
      while(_cursor.moveToNext()) {
        final MomentBean _item;
        _item = new MomentBean();
        // sid is read as an int, with no null check.
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        final Long _tmpId;
        // isNull is checked before getLong so that a stored NULL becomes a Java null instead of a
        // number. The same two-step read is used for every nullable column below.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpPic1;
        if (_cursor.isNull(_cursorIndexOfPic1)) {
          _tmpPic1 = null;
        } else {
          _tmpPic1 = _cursor.getString(_cursorIndexOfPic1);
        }
        _item.setPic1(_tmpPic1);
        final String _tmpPic2;
        if (_cursor.isNull(_cursorIndexOfPic2)) {
          _tmpPic2 = null;
        } else {
          _tmpPic2 = _cursor.getString(_cursorIndexOfPic2);
        }
        _item.setPic2(_tmpPic2);
        final String _tmpPic3;
        if (_cursor.isNull(_cursorIndexOfPic3)) {
          _tmpPic3 = null;
        } else {
          _tmpPic3 = _cursor.getString(_cursorIndexOfPic3);
        }
        _item.setPic3(_tmpPic3);
        final String _tmpPic4;
        if (_cursor.isNull(_cursorIndexOfPic4)) {
          _tmpPic4 = null;
        } else {
          _tmpPic4 = _cursor.getString(_cursorIndexOfPic4);
        }
        _item.setPic4(_tmpPic4);
        final String _tmpPic5;
        if (_cursor.isNull(_cursorIndexOfPic5)) {
          _tmpPic5 = null;
        } else {
          _tmpPic5 = _cursor.getString(_cursorIndexOfPic5);
        }
        _item.setPic5(_tmpPic5);
        final String _tmpPic6;
        if (_cursor.isNull(_cursorIndexOfPic6)) {
          _tmpPic6 = null;
        } else {
          _tmpPic6 = _cursor.getString(_cursorIndexOfPic6);
        }
        _item.setPic6(_tmpPic6);
        final String _tmpPic7;
        if (_cursor.isNull(_cursorIndexOfPic7)) {
          _tmpPic7 = null;
        } else {
          _tmpPic7 = _cursor.getString(_cursorIndexOfPic7);
        }
        _item.setPic7(_tmpPic7);
        final String _tmpPic8;
        if (_cursor.isNull(_cursorIndexOfPic8)) {
          _tmpPic8 = null;
        } else {
          _tmpPic8 = _cursor.getString(_cursorIndexOfPic8);
        }
        _item.setPic8(_tmpPic8);
        final String _tmpPic9;
        if (_cursor.isNull(_cursorIndexOfPic9)) {
          _tmpPic9 = null;
        } else {
          _tmpPic9 = _cursor.getString(_cursorIndexOfPic9);
        }
        _item.setPic9(_tmpPic9);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpMomentType;
        if (_cursor.isNull(_cursorIndexOfMomentType)) {
          _tmpMomentType = null;
        } else {
          _tmpMomentType = _cursor.getString(_cursorIndexOfMomentType);
        }
        _item.setMomentType(_tmpMomentType);
        final String _tmpMomentHtml;
        if (_cursor.isNull(_cursorIndexOfMomentHtml)) {
          _tmpMomentHtml = null;
        } else {
          _tmpMomentHtml = _cursor.getString(_cursorIndexOfMomentHtml);
        }
        _item.setMomentHtml(_tmpMomentHtml);
        // isCream is read into an Integer so that NULL survives the round trip. It was bound the
        // same way in bind.
        final Integer _tmpIsCream;
        if (_cursor.isNull(_cursorIndexOfIsCream)) {
          _tmpIsCream = null;
        } else {
          _tmpIsCream = _cursor.getInt(_cursorIndexOfIsCream);
        }
        _item.setIsCream(_tmpIsCream);
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        _item.setCoverImg(_tmpCoverImg);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        // commentNum, likeNum and the four flags are read directly into primitives with no isNull
        // check. Their bind code has no null branch either.
        _item.setCommentNum(_cursor.getInt(_cursorIndexOfCommentNum));
        _item.setLikeNum(_cursor.getInt(_cursorIndexOfLikeNum));
        final Long _tmpClubId;
        if (_cursor.isNull(_cursorIndexOfClubId)) {
          _tmpClubId = null;
        } else {
          _tmpClubId = _cursor.getLong(_cursorIndexOfClubId);
        }
        _item.setClubId(_tmpClubId);
        _item.setIsLike(_cursor.getInt(_cursorIndexOfIsLike));
        _item.setIsFav(_cursor.getInt(_cursorIndexOfIsFav));
        _item.setIsFriend(_cursor.getInt(_cursorIndexOfIsFriend));
        _item.setViewed(_cursor.getInt(_cursorIndexOfViewed));
        // lat and lng come back as doubles, matching bindDouble on the write side.
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        // The stored Long is read with a null check and then passed to fromTimestamp, mirroring
        // dateToTimestamp in bind. What the bean receives for a NULL column depends on what the
        // converter returns for null.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(__dateConverter.fromTimestamp(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(__dateConverter.fromTimestamp(_tmp_1));
        final Long _tmpFavId;
        if (_cursor.isNull(_cursorIndexOfFavId)) {
          _tmpFavId = null;
        } else {
          _tmpFavId = _cursor.getLong(_cursorIndexOfFavId);
        }
        _item.setFavId(_tmpFavId);
        // The three raw timestamp columns are copied back unchanged, with no DateConverter step,
        // matching how they were stored.
        final Long _tmpCreateTimestamp;
        if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
          _tmpCreateTimestamp = null;
        } else {
          _tmpCreateTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        }
        _item.setCreateTimestamp(_tmpCreateTimestamp);
        final Long _tmpUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfUpdateTimestamp)) {
          _tmpUpdateTimestamp = null;
        } else {
          _tmpUpdateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
        }
        _item.setUpdateTimestamp(_tmpUpdateTimestamp);
        final Long _tmpInsertTimeStamp;
        if (_cursor.isNull(_cursorIndexOfInsertTimeStamp)) {
          _tmpInsertTimeStamp = null;
        } else {
          _tmpInsertTimeStamp = _cursor.getLong(_cursorIndexOfInsertTimeStamp);
        }
        _item.setInsertTimeStamp(_tmpInsertTimeStamp);
        // type is read with getInt. Along with sid and the counters, it is one of the columns set
        // without a null check.
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      // The list is returned before the finally block runs, so the caller gets fully built beans
      // and never the cursor.
      return _result;
    } finally {
      // Closes the cursor and then releases the pooled query. This runs on both normal return and
      // exceptions, so neither resource leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most num rows. For example, num 10 on a table of 25 rows gives 10 beans, and num 0
   * gives an empty list. In SQLite a negative LIMIT removes the bound, so -1 returns every row.
   * With no ORDER BY, which rows are chosen is left to SQLite.
   */
  @Override
  public List<MomentBean> queryNumMoment(final int num) {
    final String _sql = "Select * from MomentBean LIMIT ?";
    // The argument count of 1 matches the single placeholder in the LIMIT clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // num binds as a long to the LIMIT placeholder. It is bound before the cursor is opened, since
    // the query cannot run with an unbound placeholder.
    _statement.bindLong(_argIndex, num);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor with the same settings as queryAllMoment: no copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and the row mapping below are the same as in queryAllMoment. A change to
      // either copy must be made in all three query methods.
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfPic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic1");
      final int _cursorIndexOfPic2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic2");
      final int _cursorIndexOfPic3 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic3");
      final int _cursorIndexOfPic4 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic4");
      final int _cursorIndexOfPic5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic5");
      final int _cursorIndexOfPic6 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic6");
      final int _cursorIndexOfPic7 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic7");
      final int _cursorIndexOfPic8 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic8");
      final int _cursorIndexOfPic9 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic9");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfMomentType = CursorUtil.getColumnIndexOrThrow(_cursor, "momentType");
      final int _cursorIndexOfMomentHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "momentHtml");
      final int _cursorIndexOfIsCream = CursorUtil.getColumnIndexOrThrow(_cursor, "isCream");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "commentNum");
      final int _cursorIndexOfLikeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "likeNum");
      final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "clubId");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFavId = CursorUtil.getColumnIndexOrThrow(_cursor, "favId");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
      final int _cursorIndexOfInsertTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTimeStamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Presized from getCount, which is at most num for this query.
      final List<MomentBean> _result = new ArrayList<MomentBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MomentBean _item;
        _item = new MomentBean();
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        final Long _tmpId;
        // A NULL id becomes a Java null here as well, not 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpPic1;
        if (_cursor.isNull(_cursorIndexOfPic1)) {
          _tmpPic1 = null;
        } else {
          _tmpPic1 = _cursor.getString(_cursorIndexOfPic1);
        }
        _item.setPic1(_tmpPic1);
        final String _tmpPic2;
        if (_cursor.isNull(_cursorIndexOfPic2)) {
          _tmpPic2 = null;
        } else {
          _tmpPic2 = _cursor.getString(_cursorIndexOfPic2);
        }
        _item.setPic2(_tmpPic2);
        final String _tmpPic3;
        if (_cursor.isNull(_cursorIndexOfPic3)) {
          _tmpPic3 = null;
        } else {
          _tmpPic3 = _cursor.getString(_cursorIndexOfPic3);
        }
        _item.setPic3(_tmpPic3);
        final String _tmpPic4;
        if (_cursor.isNull(_cursorIndexOfPic4)) {
          _tmpPic4 = null;
        } else {
          _tmpPic4 = _cursor.getString(_cursorIndexOfPic4);
        }
        _item.setPic4(_tmpPic4);
        final String _tmpPic5;
        if (_cursor.isNull(_cursorIndexOfPic5)) {
          _tmpPic5 = null;
        } else {
          _tmpPic5 = _cursor.getString(_cursorIndexOfPic5);
        }
        _item.setPic5(_tmpPic5);
        final String _tmpPic6;
        if (_cursor.isNull(_cursorIndexOfPic6)) {
          _tmpPic6 = null;
        } else {
          _tmpPic6 = _cursor.getString(_cursorIndexOfPic6);
        }
        _item.setPic6(_tmpPic6);
        final String _tmpPic7;
        if (_cursor.isNull(_cursorIndexOfPic7)) {
          _tmpPic7 = null;
        } else {
          _tmpPic7 = _cursor.getString(_cursorIndexOfPic7);
        }
        _item.setPic7(_tmpPic7);
        final String _tmpPic8;
        if (_cursor.isNull(_cursorIndexOfPic8)) {
          _tmpPic8 = null;
        } else {
          _tmpPic8 = _cursor.getString(_cursorIndexOfPic8);
        }
        _item.setPic8(_tmpPic8);
        final String _tmpPic9;
        if (_cursor.isNull(_cursorIndexOfPic9)) {
          _tmpPic9 = null;
        } else {
          _tmpPic9 = _cursor.getString(_cursorIndexOfPic9);
        }
        _item.setPic9(_tmpPic9);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpMomentType;
        if (_cursor.isNull(_cursorIndexOfMomentType)) {
          _tmpMomentType = null;
        } else {
          _tmpMomentType = _cursor.getString(_cursorIndexOfMomentType);
        }
        _item.setMomentType(_tmpMomentType);
        final String _tmpMomentHtml;
        if (_cursor.isNull(_cursorIndexOfMomentHtml)) {
          _tmpMomentHtml = null;
        } else {
          _tmpMomentHtml = _cursor.getString(_cursorIndexOfMomentHtml);
        }
        _item.setMomentHtml(_tmpMomentHtml);
        final Integer _tmpIsCream;
        if (_cursor.isNull(_cursorIndexOfIsCream)) {
          _tmpIsCream = null;
        } else {
          _tmpIsCream = _cursor.getInt(_cursorIndexOfIsCream);
        }
        _item.setIsCream(_tmpIsCream);
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        _item.setCoverImg(_tmpCoverImg);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        _item.setCommentNum(_cursor.getInt(_cursorIndexOfCommentNum));
        _item.setLikeNum(_cursor.getInt(_cursorIndexOfLikeNum));
        final Long _tmpClubId;
        if (_cursor.isNull(_cursorIndexOfClubId)) {
          _tmpClubId = null;
        } else {
          _tmpClubId = _cursor.getLong(_cursorIndexOfClubId);
        }
        _item.setClubId(_tmpClubId);
        _item.setIsLike(_cursor.getInt(_cursorIndexOfIsLike));
        _item.setIsFav(_cursor.getInt(_cursorIndexOfIsFav));
        _item.setIsFriend(_cursor.getInt(_cursorIndexOfIsFriend));
        _item.setViewed(_cursor.getInt(_cursorIndexOfViewed));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        // createTime and updateTime go through the shared DateConverter in the same way as in
        // queryAllMoment.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(__dateConverter.fromTimestamp(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(__dateConverter.fromTimestamp(_tmp_1));
        final Long _tmpFavId;
        if (_cursor.isNull(_cursorIndexOfFavId)) {
          _tmpFavId = null;
        } else {
          _tmpFavId = _cursor.getLong(_cursorIndexOfFavId);
        }
        _item.setFavId(_tmpFavId);
        final Long _tmpCreateTimestamp;
        if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
          _tmpCreateTimestamp = null;
        } else {
          _tmpCreateTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        }
        _item.setCreateTimestamp(_tmpCreateTimestamp);
        final Long _tmpUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfUpdateTimestamp)) {
          _tmpUpdateTimestamp = null;
        } else {
          _tmpUpdateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
        }
        _item.setUpdateTimestamp(_tmpUpdateTimestamp);
        final Long _tmpInsertTimeStamp;
        if (_cursor.isNull(_cursorIndexOfInsertTimeStamp)) {
          _tmpInsertTimeStamp = null;
        } else {
          _tmpInsertTimeStamp = _cursor.getLong(_cursorIndexOfInsertTimeStamp);
        }
        _item.setInsertTimeStamp(_tmpInsertTimeStamp);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      // The result is independent of the cursor, so it stays valid after the close below.
      return _result;
    } finally {
      // Cleanup order matches queryAllMoment: the cursor is closed first, then the query is
      // returned to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose type column equals the argument. For example, type 2 yields only rows
   * stored with type 2, and a type that was never inserted yields an empty list. The order is not
   * specified, since the SQL has no ORDER BY.
   */
  @Override
  public List<MomentBean> queryByType(final int type) {
    final String _sql = "Select * from MomentBean where type=?";
    // The query takes one argument, which fills the placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type is bound as a long, the same way it was bound when inserted, so the equality compares
    // like values.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened after the binding and the transaction check.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indices are resolved once per call, as in the other readers.
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfPic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic1");
      final int _cursorIndexOfPic2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic2");
      final int _cursorIndexOfPic3 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic3");
      final int _cursorIndexOfPic4 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic4");
      final int _cursorIndexOfPic5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic5");
      final int _cursorIndexOfPic6 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic6");
      final int _cursorIndexOfPic7 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic7");
      final int _cursorIndexOfPic8 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic8");
      final int _cursorIndexOfPic9 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic9");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfMomentType = CursorUtil.getColumnIndexOrThrow(_cursor, "momentType");
      final int _cursorIndexOfMomentHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "momentHtml");
      final int _cursorIndexOfIsCream = CursorUtil.getColumnIndexOrThrow(_cursor, "isCream");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "commentNum");
      final int _cursorIndexOfLikeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "likeNum");
      final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "clubId");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFavId = CursorUtil.getColumnIndexOrThrow(_cursor, "favId");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
      final int _cursorIndexOfInsertTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTimeStamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // An empty match gives a zero-capacity list, which is still a valid, non-null result.
      final List<MomentBean> _result = new ArrayList<MomentBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MomentBean _item;
        _item = new MomentBean();
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        final Long _tmpId;
        // The nullable mapping uses the same isNull-then-get pattern as the other two readers.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpPic1;
        if (_cursor.isNull(_cursorIndexOfPic1)) {
          _tmpPic1 = null;
        } else {
          _tmpPic1 = _cursor.getString(_cursorIndexOfPic1);
        }
        _item.setPic1(_tmpPic1);
        final String _tmpPic2;
        if (_cursor.isNull(_cursorIndexOfPic2)) {
          _tmpPic2 = null;
        } else {
          _tmpPic2 = _cursor.getString(_cursorIndexOfPic2);
        }
        _item.setPic2(_tmpPic2);
        final String _tmpPic3;
        if (_cursor.isNull(_cursorIndexOfPic3)) {
          _tmpPic3 = null;
        } else {
          _tmpPic3 = _cursor.getString(_cursorIndexOfPic3);
        }
        _item.setPic3(_tmpPic3);
        final String _tmpPic4;
        if (_cursor.isNull(_cursorIndexOfPic4)) {
          _tmpPic4 = null;
        } else {
          _tmpPic4 = _cursor.getString(_cursorIndexOfPic4);
        }
        _item.setPic4(_tmpPic4);
        final String _tmpPic5;
        if (_cursor.isNull(_cursorIndexOfPic5)) {
          _tmpPic5 = null;
        } else {
          _tmpPic5 = _cursor.getString(_cursorIndexOfPic5);
        }
        _item.setPic5(_tmpPic5);
        final String _tmpPic6;
        if (_cursor.isNull(_cursorIndexOfPic6)) {
          _tmpPic6 = null;
        } else {
          _tmpPic6 = _cursor.getString(_cursorIndexOfPic6);
        }
        _item.setPic6(_tmpPic6);
        final String _tmpPic7;
        if (_cursor.isNull(_cursorIndexOfPic7)) {
          _tmpPic7 = null;
        } else {
          _tmpPic7 = _cursor.getString(_cursorIndexOfPic7);
        }
        _item.setPic7(_tmpPic7);
        final String _tmpPic8;
        if (_cursor.isNull(_cursorIndexOfPic8)) {
          _tmpPic8 = null;
        } else {
          _tmpPic8 = _cursor.getString(_cursorIndexOfPic8);
        }
        _item.setPic8(_tmpPic8);
        final String _tmpPic9;
        if (_cursor.isNull(_cursorIndexOfPic9)) {
          _tmpPic9 = null;
        } else {
          _tmpPic9 = _cursor.getString(_cursorIndexOfPic9);
        }
        _item.setPic9(_tmpPic9);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpMomentType;
        if (_cursor.isNull(_cursorIndexOfMomentType)) {
          _tmpMomentType = null;
        } else {
          _tmpMomentType = _cursor.getString(_cursorIndexOfMomentType);
        }
        _item.setMomentType(_tmpMomentType);
        final String _tmpMomentHtml;
        if (_cursor.isNull(_cursorIndexOfMomentHtml)) {
          _tmpMomentHtml = null;
        } else {
          _tmpMomentHtml = _cursor.getString(_cursorIndexOfMomentHtml);
        }
        _item.setMomentHtml(_tmpMomentHtml);
        final Integer _tmpIsCream;
        if (_cursor.isNull(_cursorIndexOfIsCream)) {
          _tmpIsCream = null;
        } else {
          _tmpIsCream = _cursor.getInt(_cursorIndexOfIsCream);
        }
        _item.setIsCream(_tmpIsCream);
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        _item.setCoverImg(_tmpCoverImg);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        _item.setCommentNum(_cursor.getInt(_cursorIndexOfCommentNum));
        _item.setLikeNum(_cursor.getInt(_cursorIndexOfLikeNum));
        final Long _tmpClubId;
        if (_cursor.isNull(_cursorIndexOfClubId)) {
          _tmpClubId = null;
        } else {
          _tmpClubId = _cursor.getLong(_cursorIndexOfClubId);
        }
        _item.setClubId(_tmpClubId);
        _item.setIsLike(_cursor.getInt(_cursorIndexOfIsLike));
        _item.setIsFav(_cursor.getInt(_cursorIndexOfIsFav));
        _item.setIsFriend(_cursor.getInt(_cursorIndexOfIsFriend));
        _item.setViewed(_cursor.getInt(_cursorIndexOfViewed));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        // Both date columns pass through fromTimestamp after the null-aware read.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(__dateConverter.fromTimestamp(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(__dateConverter.fromTimestamp(_tmp_1));
        final Long _tmpFavId;
        if (_cursor.isNull(_cursorIndexOfFavId)) {
          _tmpFavId = null;
        } else {
          _tmpFavId = _cursor.getLong(_cursorIndexOfFavId);
        }
        _item.setFavId(_tmpFavId);
        final Long _tmpCreateTimestamp;
        if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
          _tmpCreateTimestamp = null;
        } else {
          _tmpCreateTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        }
        _item.setCreateTimestamp(_tmpCreateTimestamp);
        final Long _tmpUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfUpdateTimestamp)) {
          _tmpUpdateTimestamp = null;
        } else {
          _tmpUpdateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
        }
        _item.setUpdateTimestamp(_tmpUpdateTimestamp);
        final Long _tmpInsertTimeStamp;
        if (_cursor.isNull(_cursorIndexOfInsertTimeStamp)) {
          _tmpInsertTimeStamp = null;
        } else {
          _tmpInsertTimeStamp = _cursor.getLong(_cursorIndexOfInsertTimeStamp);
        }
        _item.setInsertTimeStamp(_tmpInsertTimeStamp);
        // Every returned bean has the queried type in this field, since the WHERE clause filters
        // on it.
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      // Returned only after the loop has read every matching row.
      return _result;
    } finally {
      // The cursor is closed and the query released even when column lookup throws, for example on
      // a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty immutable list, meaning this DAO needs no converter instances supplied from
   * outside. DateConverter is created directly as a field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
