/*
 * Shows the user's blocked-number list and lets them add or remove entries, all stored through
 * CallDatabase. onCreateView opens the database, then refreshList queries it into the shared
 * cursor field, which the inner adapter reads for both row count and row data. The add dialog
 * checks the typed name and number, inserts them and refreshes the list. Its pick button launches
 * the contacts picker, and onActivityResult copies the chosen name and number back into the
 * dialog's fields. Each row's delete button asks for confirmation, deletes by the row's first
 * column and refreshes again, which closes and replaces the cursor.
 */
package com.lorsalix.mobilenumberlocator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tracker.locator.mobilenumber.R;

public class BlockNumbersFragment extends Fragment{
	
	/**
	 * Opened once in onCreateView and then used for every query, insert and delete in this
	 * fragment.
	 */
	CallDatabase database;
	
	ListView listView;
	/**
	 * Current result of queryBlockedContacts. The adapter reads this field directly, so replacing
	 * it in refreshList changes what every row shows.
	 */
	Cursor cursor;
    BlockListAdapter adapter;

	public Context context;

    /**
     * These point at the fields of the most recent add dialog, and onActivityResult writes picked
     * contact data into them, so a pick result lands in whichever dialog was opened last.
     */
    EditText nameEdit,numberEdit;
	Button blockButton,pickButton,cancelButton;
	ImageView addImage;
	/**
	 * Sent with the contacts pick intent and compared in onActivityResult to recognise the
	 * picker's reply.
	 */
	protected int pickRequestCode;
	
	
	 /**
	  * Row icon background colors, picked by list position modulo the array length.
	  */
	 private int[] colors = new int[] {
	            Color.parseColor("#00FFFF"),
	            Color.parseColor("#DDA0DD"),
	            Color.parseColor("#9ACD32"),
	            Color.parseColor("#CD853F"),
	            Color.parseColor("#6495ED"),
	            Color.parseColor("#FFC0CB"),
	            Color.parseColor("#8FBC8F"),
	            Color.parseColor("#E9967A")

	    };
	 /**
	  * iconText and circleLayout are reassigned for every row in getView, so they only ever hold
	  * the views of the last row built.
	  */
	 TextView iconText;
	 RelativeLayout circleLayout;
     TextView emptyText;


	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		
		context = getActivity().getApplicationContext();
	
	
		View rootView = inflater.inflate(R.layout.blocknumbers_fragment, container, false);
		
		database = new CallDatabase(getActivity());
		database.open();
		listView=(ListView)rootView.findViewById(R.id.listView);
        emptyText = (TextView)rootView.findViewById(R.id.text);
		// Needs listView and emptyText to be found first, because refreshList sets the adapter and
		// toggles the empty text.
		refreshList();
		
		
		addImage=(ImageView)rootView.findViewById(R.id.plus);

		addImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                showAddDialog();
			}
		});

		
		return rootView;
		
	}
	
	public void showAddDialog() {
		
		try{
		
		
		// Each call builds a new Dialog and rebinds the edit and button fields to that dialog's
		// views.
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		dialog.setContentView(R.layout.activity_insert);
		  
		nameEdit = (EditText) dialog.findViewById(R.id.pname);
		numberEdit = (EditText) dialog.findViewById(R.id.pnumber);
		pickButton = (Button) dialog.findViewById(R.id.button1);
		
		pickButton.setOnClickListener(new View.OnClickListener(){
	         public void onClick(View v){
	            try{
	            	// Opens the contacts picker filtered to phone entries, so the returned URI
	            	// points at a row that carries both display-name and number columns.
	            	Intent pickIntent = new Intent(Intent.ACTION_PICK,ContactsContract.Contacts.CONTENT_URI);
	               pickIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
	               startActivityForResult(pickIntent,pickRequestCode);
	            	
	            }
	            catch(Exception e){
	            }
	         }
	      });
		
		
		blockButton =(Button)dialog.findViewById(R.id.blockbutton);
		
		blockButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					
					// Both values are trimmed, so input made only of spaces counts as empty.
					String bname = (nameEdit.getText().toString().trim());
					String bnumber= (numberEdit.getText().toString().trim());
					
					if ((bname == null) || (bname.length() <= 0)) {
						
						nameEdit.setError("Please enter name");
					}
					else{
						
						if((bnumber==null)||(bnumber.length()<=0)){

							numberEdit.setError("Please enter number");
						}
						else{
							// Length counts characters after trimming, not digits: "98765 4321"
							// has 10 characters and passes, while "987654321" has 9 and is
							// rejected.
							if((bnumber.length()>0)&&(bnumber.length()<10)){

								numberEdit.setError("Enter atleast 10 digits");
							}

							else{
							// Reached only when the name is non-empty and the number has at least
							// 10 characters. The dialog then closes and the list reloads to
							// include the new entry.
							database.insertBlockedContact(bname,bnumber);
							Toast.makeText(getActivity(),"saved successfulluy", Toast.LENGTH_LONG).show();
							dialog.dismiss();
							refreshList();
						}
						}

					}

				}
				
				catch(Exception e){

				}
				

			}
		});
		dialog.show();
		
		// The cancel listener is attached after show() and only dismisses the dialog, so nothing
		// is saved.
		cancelButton=(Button)dialog.findViewById(R.id.cancelbutton);
		
		cancelButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dialog.dismiss();
				
			}
		});
		
		}
		
		catch(Exception e){
		
		}
		
	
	}
	
		
		/**
		 * Replaces both cursor and adapter, closing the last cursor. The adapter reads the
		 * fragment's cursor field, so it always shows the latest query. The empty-text view is
		 * visible only when the query returns zero rows. Exceptions are swallowed and the previous
		 * list stays.
		 */
		void refreshList(){
			try{
			if (cursor != null) cursor.close();
			cursor = database.queryBlockedContacts();
			
			adapter = new BlockListAdapter(getActivity());


            try {
                if (cursor.getCount() > 0) {
                    emptyText.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){

            }

			listView.setAdapter(adapter);
			}
			catch (Exception e){
			
			}
		}
	
	// PICK CONTACTS CODE
	
public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	super.onActivityResult(requestCode, resultCode, data);
	
		// Replies carrying another request code, or a cancelled pick, are ignored.
		if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {
			try {
				Uri result = data.getData();
				Cursor cursor = getActivity().getContentResolver().query( result,null, null, null, null);
				
				int count = cursor.getCount();
				if(count>0){
					// Every returned row overwrites the two fields, so when several rows come back
					// the last one wins.
					while (cursor.moveToNext()) {

						int nameIndex = cursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
						String name = cursor.getString(nameIndex);
						

						int numberIndex = cursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
						String number = cursor.getString(numberIndex);
						

						nameEdit.setText(name);
						numberEdit.setText(number);

					}
				}
				cursor.close();
				
			} catch (Exception e) {

			}
		}
		
	}
	
	
	 /**
	  * Renders one row per cursor row. It keeps no data of its own and reads the fragment's cursor
	  * field, so its count and content follow refreshList.
	  */
	 class BlockListAdapter extends BaseAdapter {
			
			Context context;
		public BlockListAdapter(Context context) {
				this.context=context;
			}
			
			@Override
			public int getCount() {
				return cursor.getCount();
			}

			@Override
			public Object getItem(int position) {
				// getItem and getItemId return fixed values; rows are addressed only by their
				// position in the cursor.
				return null;
			}

			@Override
			public long getItemId(int position) {
				return 0;
			}

			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				
				View row = convertView;
				
				try{
					LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row=inflater.inflate(R.layout.callblock_listview, parent, false);
				
				TextView nameText = (TextView)row.findViewById(R.id.textview2);
				TextView numberText = (TextView)row.findViewById(R.id.textview3);
				   circleLayout = (RelativeLayout) row.findViewById(R.id.circlerel);
				    iconText = (TextView) row.findViewById(R.id.idicon); 
				    
				   
					// Moves the shared cursor to this row before columns 1 and 2 are read below as
					// name and number.
					cursor.moveToPosition(position);
					
					
					try{
					
				        GradientDrawable gDrawable = (GradientDrawable) ((LayerDrawable) circleLayout.getBackground()).findDrawableByLayerId(R.id.shape_id);
				        
				        // Cycles through the eight colors: position 10 gives 10 % 8 = 2, which is
				        // the third color.
				        int colorPos = (position % colors.length);
				       
				        gDrawable.setColor(colors[colorPos]);
				    } catch (Exception e) {

				    }
					
					nameText.setText(cursor.getString(1));
					numberText.setText(cursor.getString(2));
					
					
					try {

					    // The icon letter is the name's first character in upper case. A null or
					    // empty name makes substring throw, and the catch then shows "U" and
					    // "Unknown".
					    iconText.setText(cursor.getString(1).substring(0, 1).toUpperCase().trim());

					} catch (Exception e) {

						iconText.setText("U");
						nameText.setText("Unknown");

							}
					
				}
				
				catch(Exception e){
					Toast.makeText(getActivity(),"exception at LIST.", Toast.LENGTH_LONG).show();
				}
				
				// DELETE BUTTON WORK
				
				Button deleteButton=(Button)row.findViewById(R.id.deletebutton1);
				
				// position is captured as final, so the confirm handler acts on the row that was
				// tapped.
				deleteButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						try {
							
							AlertDialog.Builder builder =new AlertDialog.Builder(getActivity());
							builder.setTitle("Delete");
							builder.setMessage("are you sure");
							builder.setPositiveButton("ok",new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									
									try{
									// Re-positions the cursor because building other rows moves it
									// in between. Column 0 of this row is the key passed to
									// deleteBlockedContact.
									cursor.moveToPosition(position);
									database.deleteBlockedContact(cursor.getString(0));
									refreshList();
									}
									catch(Exception e){
										Toast.makeText(getActivity(),"exception at db.", Toast.LENGTH_LONG).show();

									}
									
								}
							});
							
							builder.setNegativeButton("cancel",new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									
								}
							});
							builder.create().show();
							
						}
						
						catch (Exception e) {

						}
					}
				});
				
				return row;
			
			}

		}
	
	
	 @Override
	 public void onResume() {
	  super.onResume();

	  try{
		  
		  // Re-queries the list each time the fragment comes back to the foreground.
		  refreshList();
	  
	  }catch (Exception e) {

	  }
	 }

}
